// Stand-in for the image loader's loader registry (MultiModelLoaderFactory).
package model;

public interface LoaderRegistry {
    DataLoader build(Class<?> model, Class<?> data);
}
