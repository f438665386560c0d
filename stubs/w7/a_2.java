// Stand-in for the image loader's url loader (w7.a_2) over a model cache.
package w7;

public class a_2 implements v7.p {
    public final m3.x_2 cache;

    public a_2(m3.x_2 cache) {
        this.cache = cache;
    }
}
