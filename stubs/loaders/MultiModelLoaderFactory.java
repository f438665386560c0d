// Stand-in for Glide's MultiModelLoaderFactory: the loader for a model and data class.
package loaders;

public interface MultiModelLoaderFactory {
    ModelLoader buildLoader(Class<?> modelClass, Class<?> dataClass);
}
