// Stand-in for emoji2's EmojiSpan (t1.EmojiSpan): marks the range of one emoji.
package t1;

public class EmojiSpan {
    public final EmojiMetadata metadata;

    public EmojiSpan(EmojiMetadata metadata) {
        this.metadata = metadata;
    }
}
