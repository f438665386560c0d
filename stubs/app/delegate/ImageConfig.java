// Stands in for the writer type memory.DiskCache.save takes (missing).
package app.delegate;

public class ImageConfig {
}
