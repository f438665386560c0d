// Stands in for the cached-file result of app.loader.StreamLoader.load (missing).
package app.loader;

public interface CachedFile {
}
