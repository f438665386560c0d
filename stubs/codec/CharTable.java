// Stand-in for the codec's character table that the pooled-buffer kind of PlayerBase loads: no characters of its own here.
package codec;

public final class CharTable {
    public static final char[] CHARS = new char[0];
}
