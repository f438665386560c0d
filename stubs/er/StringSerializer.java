// Stand-in for the String serializer (kotlinx-serialization shape): its descriptor.
package er;

import cr.SerialDescriptor;

public final class StringSerializer {
    public static final SerialDescriptor descriptor = () -> "kotlin.String";
}
