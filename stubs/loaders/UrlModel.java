// Stand-in for Glide's URL model key.
package loaders;

public class UrlModel {
}
