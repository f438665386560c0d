// Stand-in for the accessibility view command (y0.s_2): performs an action on a view.
package y0;

public interface s_2 {
    boolean l(android.view.View view);
}
