package text.util;

import android.text.SpannableStringBuilder;

import com.bytedance.sdk.openadsdk.d.p.k_2;

import java.util.concurrent.atomic.AtomicLong;

import sdk.SdkManager;

public abstract class SpanUtils {

    // Adds to the counter only when the SDK settings are present and enabled.
    public static void addIfEnabled(AtomicLong atomicLong, int i) {
        k_2 settings = SdkManager.getInstance().settings;
        // A null counter is ignored as well, so callers need not check it.
        if (settings == null || !settings.e() || atomicLong == null) {
            return;
        }
        atomicLong.getAndAdd(i);
    }

    // Drops spans of the same type with the exact same range and flags before setting the new one.
    public static void replaceSpan(SpannableStringBuilder spannableStringBuilder, Object obj, int i, int i2) {
        for (Object obj2 : spannableStringBuilder.getSpans(i, i2, obj.getClass())) {
            // getSpans returns every span that overlaps the range. Only exact matches with flags
            // 33 are removed; overlapping spans or spans with other flags stay.
            if (spannableStringBuilder.getSpanStart(obj2) == i && spannableStringBuilder.getSpanEnd(obj2) == i2 && spannableStringBuilder.getSpanFlags(obj2) == 33) {
                spannableStringBuilder.removeSpan(obj2);
            }
        }
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, the same flag used when matching old spans.
        spannableStringBuilder.setSpan(obj, i, i2, 33);
    }
}
