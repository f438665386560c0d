// Stand-in for PerfMark (to.b_2): c() marks a traced event; tracing is off.
package to;

public class b_2 {
    public static void c() {
    }
}
