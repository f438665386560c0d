// Stand-in for Glide's UrlLoader: loads URLs through the wrapped GlideUrl loader.
package urlloaders;

import loaders.ModelLoader;

public class UrlStreamLoader implements ModelLoader {
    public final ModelLoader loader;

    public UrlStreamLoader(ModelLoader loader) {
        this.loader = loader;
    }
}
