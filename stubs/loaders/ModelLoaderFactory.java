// Stand-in for Glide's model-loader factory (build, release).
package loaders;

public interface ModelLoaderFactory {
    ModelLoader build(LoaderRegistry registry);

    void release();
}
