// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback (t1.EmojiProcessCallback).
package t1;

public interface EmojiProcessCallback {
    boolean handleEmoji(CharSequence sequence, int start, int end, EmojiMetadata metadata);
    Object getResult();
}
