// Stand-in for emoji2's SpannableBuilder (t1.SpanBuilder): a copy of the text that takes spans.
package t1;

public class SpanBuilder extends android.text.SpannableStringBuilder {
    public SpanBuilder(CharSequence text) {
        super(text);
    }
}
