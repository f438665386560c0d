// Stand-in for the image loader's cached model loader (v7.c_2) of a given kind.
package v7;

public class c_2 implements p {
    public final x_2 cache;
    public final int kind;

    public c_2(x_2 cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }
}
