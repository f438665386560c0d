// Stand-in for a serial descriptor (kotlinx-serialization shape): its serial name.
package cr;

public interface SerialDescriptor {
    String serialName();
}
