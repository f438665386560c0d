// Stand-in for the image loader's model cache: its size.
package model;

public class LoaderCache {
    public final long size;

    public LoaderCache(long size) {
        this.size = size;
    }
}
