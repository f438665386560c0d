// Stand-in for Glide's loader registry: the loader kept for a (model, data) class pair.
package loaders;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class LoaderRegistry {
    public final Map<Object, ModelLoader> loaders = new HashMap<>();

    public ModelLoader getLoader(Class model, Class data) {
        return loaders.get(Arrays.asList(model, data));
    }
}
