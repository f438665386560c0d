// Stand-in for emoji2's EmojiMetadata (t1.EmojiMetadata): flags 4 = already drawn by the system.
package t1;

public class EmojiMetadata {
    public int flags;
}
