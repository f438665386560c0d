// Stand-in for an I/O util's empty byte array.
package jr;

public final class Util {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
}
