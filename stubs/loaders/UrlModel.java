// Stand-in for Glide's GlideUrl model.
package loaders;

public class UrlModel {
}
