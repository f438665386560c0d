// Stand-in for the image loader's resource listener.
package engine;

public interface ResourceCallback {
}
