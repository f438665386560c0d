// Stand-in for a descriptor with indexed elements (kotlinx-serialization shape).
package er;

import cr.SerialDescriptor;

public class IndexedSerialDescriptor<T> {
    public String[] elementNames;
    public SerialDescriptor[] elementDescriptors;

    public SerialDescriptor elementDescriptor(int index) {
        return elementDescriptors[index];
    }
}
