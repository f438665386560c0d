// Stand-in for Glide's loader that wraps another loader (kind picks the wrapping).
package loaders;

public class WrappingModelLoader implements ModelLoader {
    public final ModelLoader inner;
    public final int kind;

    public WrappingModelLoader(ModelLoader inner, int kind) {
        this.inner = inner;
        this.kind = kind;
    }
}
