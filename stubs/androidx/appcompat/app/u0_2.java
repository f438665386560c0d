// Stand-in for the appcompat object CommentController builds with u0_2(6) and selects items on (p).
package androidx.appcompat.app;

public class u0_2 {
    public final int kind;
    public int selected = -1;

    public u0_2(int kind) {
        this.kind = kind;
    }

    public void p(int position) {
        selected = position;
    }
}
