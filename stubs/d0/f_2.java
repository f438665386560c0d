// Stand-in for the enum ordinal helper (d0.f_2): a 1-based type code to its 0-based index.
package d0;

public class f_2 {
    public static int e(int code) {
        return code - 1;
    }
}
