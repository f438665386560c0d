// Stand-in for the serial kinds (kotlinx-serialization shape) androidx.work.o_2 names.
package cr;

public enum SerialKinds {
    CONTEXTUAL
}
