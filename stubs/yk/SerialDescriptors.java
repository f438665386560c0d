// Stand-in for the descriptor factory (kotlinx-serialization shape): builds a named descriptor.
package yk;

import cr.SerialDescriptor;
import cr.SerialDescriptorBuilder;
import cr.SerialKinds;
import fq.Action1;

public final class SerialDescriptors {
    /**
     * Unlike kotlinx.serialization, this rejects neither a blank name nor a CLASS kind.
     */
    public static SerialDescriptor buildSerialDescriptor(String name, SerialKinds kind, SerialDescriptor[] typeParameters, Action1 builderAction) {
        builderAction.invoke(new SerialDescriptorBuilder());
        return () -> name;
    }
}
