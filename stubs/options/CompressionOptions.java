// Stand-in for an image loader's encode options (player.ValueHolder ignores them).
package options;

public class CompressionOptions {
}
