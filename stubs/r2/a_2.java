// Stand-in for a string helper (r2.a_2.h): the prefix followed by the number.
package r2;

public class a_2 {
    public static String h(long value, String prefix) {
        return prefix + value;
    }
}
