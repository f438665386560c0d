// Stand-in for a class descriptor (kotlinx-serialization shape): element names and descriptors.
package cr;

public class ElementsDescriptor {
    public String[] elementNames;
    public SerialDescriptor[] elementDescriptors;
}
