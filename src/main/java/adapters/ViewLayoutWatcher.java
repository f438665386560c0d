/*
 * Reacts to each layout change by passing handler, parent and the listener itself to ja_2.e,
 * unless r_2.ﻐ().ｋ() returns true. A Throwable from that call is caught and reported through jy.ﻛ
 * with two strings made by decodeString, so the layout pass never sees it. decodeString runs under
 * the f_2.ﾇ lock because it keeps its loop state in static fields of f_2.
 */
package adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.ironsource.adqualitysdk.sdk.amazon.f_2;
import com.ironsource.adqualitysdk.sdk.amazon.ja_2;
import com.ironsource.adqualitysdk.sdk.amazon.jy;
import com.ironsource.adqualitysdk.sdk.amazon.r_2;

public final class ViewLayoutWatcher implements View.OnLayoutChangeListener {
    /**
     * Static counters rewritten on every layout change and shared by all instances.
     */
    public static int counter = 1;
    public static int layoutDepth;
    public ja_2 handler;
    public ViewGroup parent;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        counter = (layoutDepth + 57) % 128;
        if (!r_2.ﻐ().ｋ()) {
            layoutDepth = (counter + 121) % 128;
            try {
                ja_2.e(this.handler, this.parent, this);
                return;
            } catch (Throwable th) {
                jy.ﻛ(decodeString(-1 - TextUtils.indexOf("", '0'), "").intern(), decodeString((ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : ViewConfiguration.getGlobalActionKeyTimeout() < 0 ? -1 : 1) - 1, "").intern(), th, false);
            }
        }
        int next = layoutDepth + 33;
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public static String decodeString(int seed, String str) {
        char[] charArray = str.toCharArray();
        synchronized (f_2.ﾇ) {
            final long key = 4829300122880401584L;
            // f_2.ﾇ first transforms the input with the key and seed. Each char from index 4 on is
            // then XORed with one of the first four chars (index % 4) and with (index - 4) times
            // the key cut to 16 bits. Those first four chars are left out of the returned string.
            char[] chars = f_2.ﾇ(4829300122880401584L, charArray, seed);
            f_2.ﻐ = 4;
            while (true) {
                int index = f_2.ﻐ;
                if (index >= chars.length) {
                    break;
                }
                f_2.ｋ = index - 4;
                chars[index] = (char) (chars[index % 4] ^ (chars[index] ^ (f_2.ｋ * key)));
                f_2.ﻐ = index + 1;
            }
            return new String(chars, 4, chars.length - 4);
        }
    }
}
