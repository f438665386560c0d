// Stand-in for a descriptor source androidx.work.o_2 only type-checks.
package er;

public class SerialDescriptorSource {
}
