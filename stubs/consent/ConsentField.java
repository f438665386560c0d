// Stand-in for the consent string's fields: bit offset and bit length, and a field's bits.
package consent;

public class ConsentField {
    public static final ConsentField CORE_NUM_PUB_RESTRICTION = new ConsentField(0, 12), PURPOSE_ID = new ConsentField(0, 6), RESTRICTION_TYPE = new ConsentField(0, 2), PPTC_CUSTOM_PURPOSES_CONSENT = new ConsentField(0, 24),
            V1_PPC_NUMBER_CUSTOM_PURPOSES = new ConsentField(51, 6);
    public final int offset, length;

    public ConsentField(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }

    /**
     * Ignores record and returns the fixed offset, unlike the IAB TCF decoder, where later fields'
     * offsets depend on bits read earlier.
     */
    public int bitOffset(Record record) {
        return offset;
    }

    public int bitLength(Record record) {
        return length;
    }

    public java.util.BitSet decode(ConsentString consent) {
        return consent.bits(offset, length);
    }
}
