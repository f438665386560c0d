// Stand-in for the Triple serializer (kotlinx-serialization shape): its three element serializers.
package er;

import cr.SerialDescriptor;

public class TripleSerializer<A, B, C> {
    public Part firstSerializer, secondSerializer, thirdSerializer;

    public interface Part {
        SerialDescriptor getDescriptor();
    }
}
