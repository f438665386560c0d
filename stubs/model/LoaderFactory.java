// Stand-in for the image loader's model-loader factory CommentController implements.
package model;

public interface LoaderFactory {
    DataLoader createModelLoader(LoaderRegistry registry);
}
