// Stand-in for the image loader's pool factory (Pools.Factory) CommentController implements.
package core;

public interface ObjectFactory {
    Object buildResult();
}
