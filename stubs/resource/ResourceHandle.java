// Stand-in for an image loader's resource handle (player.ValueHolder's bitmap compressor).
package resource;

public interface ResourceHandle {
    Object get();

    void recycle();
}
