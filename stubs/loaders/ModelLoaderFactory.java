// Stand-in for Glide's ModelLoaderFactory: builds a loader from the multi-model factory; release on teardown.
package loaders;

public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory multiFactory);

    void release();
}
