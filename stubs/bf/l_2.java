// Stand-in for the collections helper (bf.l_2): B is a one-item list.
package bf;

public class l_2 {
    public static java.util.List<Object> B(Object item) {
        return java.util.Collections.singletonList(item);
    }
}
