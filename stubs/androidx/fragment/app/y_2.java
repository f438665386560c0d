// Stand-in for a config error (y_2) with its code.
package androidx.fragment.app;

public class y_2 extends RuntimeException {
    public final int code;

    public y_2(int code) {
        super("error " + code);
        this.code = code;
    }
}
