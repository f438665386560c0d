// Stand-in for Glide's model loader role (no members called).
package loaders;

public interface ModelLoader {
}
