// Stand-in for the image loader's registry of loader factories (v7.v_2): builds loaders by model and data class.
package v7;

public class v_2 {
    public final java.util.Map<String, p> loaders = new java.util.HashMap<>();

    /**
     * Gives null for an unregistered pair, unlike Glide's MultiModelLoaderFactory, which throws.
     */
    public p c(Class<?> model, Class<?> data) {
        return loaders.get(model.getName() + "/" + data.getName());
    }
}
