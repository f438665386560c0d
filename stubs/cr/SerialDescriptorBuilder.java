// Stand-in for a class descriptor builder (kotlinx-serialization shape): named elements and a policy.
package cr;

import java.util.ArrayList;
import java.util.List;

import sp.ElementPolicy;

public class SerialDescriptorBuilder {
    public final List<String> names = new ArrayList<>();
    public final List<SerialDescriptor> descriptors = new ArrayList<>();
    public ElementPolicy policy;

    public static void element(SerialDescriptorBuilder builder, String name, SerialDescriptor descriptor) {
        builder.names.add(name);
        builder.descriptors.add(descriptor);
    }
}
