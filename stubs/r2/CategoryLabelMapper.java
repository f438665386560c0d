// Stand-in for the string concatenation helper androidx.work.o_2 calls.
package r2;

public final class CategoryLabelMapper {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
