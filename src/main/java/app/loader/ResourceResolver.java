package app.loader;

/**
 * Turns one LoadRequest into a LoadResult in a single call.
 */
public interface ResourceResolver {
    LoadResult resolve(LoadRequest request);
}
