// Stand-in for a TCF consent string: the bits of a field as a set.
package consent;

import java.util.BitSet;

public abstract class ConsentString {
    public abstract BitSet bits(int offset, int length);
}
