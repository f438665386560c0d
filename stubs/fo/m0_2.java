// Stand-in for a div action (fo.m0_2): b tells whether it is enabled for a resolver.
package fo;

public class m0_2 {
    public Condition b;

    public interface Condition {
        Object a(Object resolver);
    }
}
