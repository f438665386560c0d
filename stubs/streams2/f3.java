// Stand-in for a shared pool.
package streams2;

public class f3 {
    public static Object d;
}
