/*
 * Routes calls that carry a JSON message, a WebView and an Activity, sometimes with an owner
 * object, into one client call. Each overload taking Object parameters casts its arguments and
 * forwards to a typed overload with a different name. Each typed overload decodes a method name
 * and calls dispatch, which puts a second decoded name in front of it and packs the arguments into
 * a list. dispatch then hands that list, the stored client and the enabled flag to cj_2.q. Every
 * entry point also rewrites the static sequence and state counters, which all instances share.
 */
package adapters;

import android.app.Activity;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.amazon.cj_2;
import com.ironsource.adqualitysdk.sdk.amazon.i_2;
import com.ironsource.adqualitysdk.sdk.amazon.l_2;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class JsBridge extends l_2 {
    /**
     * Counters shared by every JsBridge and rewritten on each call without locking; each
     * assignment of the form (x + k) % 128 keeps the value in 0..127 while x is non-negative.
     */
    public static int sequence;
    public static int state = 1;
    /**
     * Table that decodeString copies slices from; a requested slice must lie inside it or
     * System.arraycopy throws IndexOutOfBoundsException.
     */
    public static final char[] encodedChars = {};
    /**
     * Both final fields go to every cj_2.q call made by dispatch: client as the first argument,
     * enabled as the third.
     */
    public final boolean enabled;
    public final cj_2 client;

    public JsBridge(cj_2 client, boolean enabled) {
        this.client = client;
        this.enabled = enabled;
    }

    /**
     * Casting to WebView and Activity makes Java pick the typed ﾒ overload instead of this one; a
     * wrong runtime type throws ClassCastException before anything is dispatched.
     */
    @Override
    public final void ﻛ(JSONObject message, Object webView, Object context) {
        state = (sequence + 73) % 128;
        ﾒ(message, (WebView) webView, (Activity) context);
        int i = sequence + 1;
        state = i % 128;
        if (i % 2 == 0) {
            int trap = 12 / 0;
        }
    }

    /**
     * Forwards to the typed ｋ overload, which the casts select by overload resolution.
     */
    @Override
    public final void ﾒ(JSONObject message, Object webView, Object context) {
        sequence = (state + 81) % 128;
        ｋ(message, (WebView) webView, (Activity) context);
        int i = sequence + 107;
        state = i % 128;
        if (i % 2 == 0) {
            int trap = 94 / 0;
        }
    }

    /**
     * Forwards to the typed ﻛ overload, which dispatches with a null owner.
     */
    @Override
    public final void ﻐ(JSONObject message, Object webView, Object context) {
        sequence = (state + 17) % 128;
        ﻛ(message, (WebView) webView, (Activity) context);
        sequence = (state + 77) % 128;
    }

    /**
     * Forwards to the typed ﻐ overload.
     */
    @Override
    public final void ﾇ(JSONObject message, Object webView, Object context) {
        int i = state + 37;
        sequence = i % 128;
        boolean odd = i % 2 != 0;
        ﻐ(message, (WebView) webView, (Activity) context);
        if (odd) {
            throw null;
        }
    }

    /**
     * Forwards to the typed ﾇ overload, updating state before and after the call.
     */
    @Override
    public final void ｋ(JSONObject message, Object webView, Object context) {
        state = (sequence + 83) % 128;
        ﾇ(message, (WebView) webView, (Activity) context);
        state = (sequence + 101) % 128;
    }

    /**
     * Four-argument form: owner is passed through uncast, and only the WebView and Activity casts
     * steer the call to the typed ﻛ overload.
     */
    @Override
    public final void ﾇ(JSONObject message, Object webView, Object owner, Object context) {
        int i = state + 75;
        sequence = i % 128;
        boolean odd = i % 2 != 0;
        ﻛ(message, (WebView) webView, owner, (Activity) context);
        if (odd) {
            int trap = 57 / 0;
        }
        sequence = (state + 57) % 128;
    }

    /**
     * Forwards to the typed four-argument ｋ overload.
     */
    @Override
    public final void ﻐ(JSONObject message, Object webView, Object owner, Object context) {
        int i = sequence + 79;
        state = i % 128;
        boolean odd = i % 2 != 0;
        ｋ(message, (WebView) webView, owner, (Activity) context);
        if (!odd) {
            int trap = 54 / 0;
        }
        int i2 = state + 15;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 43 / 0;
        }
    }

    /**
     * Forwards to the typed four-argument ﾇ overload.
     */
    @Override
    public final void ﾒ(JSONObject message, Object webView, Object owner, Object context) {
        sequence = (state + 117) % 128;
        ﾇ(message, (WebView) webView, owner, (Activity) context);
        int i = state + 91;
        sequence = i % 128;
        if (i % 2 != 0) {
            int trap = 38 / 0;
        }
    }

    /**
     * The typed four-argument overloads differ only in the decoded name they hand to dispatch;
     * intern returns the canonical String instance for that text.
     */
    @Override
    public final void ｋ(JSONObject request, WebView webView, Object owner, Activity activity) {
        sequence = (state + 49) % 128;
        dispatch(decodeString(false, new int[0], "").intern(), request, webView, owner, activity);
        int i = state + 95;
        sequence = i % 128;
        if (i % 2 != 0) {
            int trap = 97 / 0;
        }
    }

    @Override
    public final void ﾇ(JSONObject request, WebView webView, Object owner, Activity activity) {
        String str;
        int i = sequence + 7;
        state = i % 128;
        if (i % 2 == 0) {
            str = decodeString(true, new int[0], "");
        } else {
            str = decodeString(true, new int[0], "");
        }
        dispatch(str.intern(), request, webView, owner, activity);
        int i2 = sequence + 13;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Same path as the other typed overloads, with the name decoded with reverse set to false.
     */
    @Override
    public final void ﻛ(JSONObject request, WebView webView, Object owner, Activity activity) {
        state = (sequence + 93) % 128;
        dispatch(decodeString(false, new int[0], "").intern(), request, webView, owner, activity);
        int i = state + 21;
        sequence = i % 128;
        if (i % 2 != 0) {
            int trap = 61 / 0;
        }
    }

    /**
     * The three-argument typed overloads dispatch with a null owner, so the third slot of the list
     * passed to cj_2.q is null for them.
     */
    @Override
    public final void ﻐ(JSONObject request, WebView webView, Activity activity) {
        state = (sequence + 117) % 128;
        dispatch(decodeString(true, new int[0], "").intern(), request, webView, null, activity);
        sequence = (state + 37) % 128;
    }

    @Override
    public final void ﻛ(JSONObject request, WebView webView, Activity activity) {
        sequence = (state + 95) % 128;
        dispatch(decodeString(false, new int[0], "").intern(), request, webView, null, activity);
        sequence = (state + 5) % 128;
    }

    @Override
    public final void ｋ(JSONObject request, WebView webView, Activity activity) {
        state = (sequence + 123) % 128;
        dispatch(decodeString(true, new int[0], "").intern(), request, webView, null, activity);
        int i = sequence + 31;
        state = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void ﾇ(JSONObject request, WebView webView, Activity activity) {
        state = (sequence + 89) % 128;
        dispatch(decodeString(false, new int[0], "").intern(), request, webView, null, activity);
        int i = sequence + 119;
        state = i % 128;
        if (i % 2 == 0) {
            int trap = 0 / 0;
        }
    }

    @Override
    public final void ﾒ(JSONObject request, WebView webView, Activity activity) {
        state = (sequence + 109) % 128;
        dispatch(decodeString(true, new int[0], "").intern(), request, webView, null, activity);
        int i = sequence + 29;
        state = i % 128;
        if (i % 2 == 0) {
            int trap = 86 / 0;
        }
    }

    /**
     * Builds the full name as the decoded prefix followed by method, so prefix P and method M give
     * PM. It then passes the client, that name, enabled, false and the argument list to cj_2.q.
     */
    public final void dispatch(String method, JSONObject request, WebView webView, Object owner, Activity activity) {
        String concatenated = new StringBuilder().append(decodeString(false, new int[0], "")
                .intern()).append(method).toString();
        // Arrays.asList gives a fixed-size list in the order request, webView, owner, activity.
        List<Object> args = Arrays.asList(request, webView, owner, activity);
        cj_2.q(this.client, concatenated, this.enabled, false, args);
        int i = state + 5;
        sequence = i % 128;
        if (i % 2 != 0) {
            int trap = 24 / 0;
        }
    }

    // Rebuilds a string from a slice of the shared table: bit-decode, rotate, optionally reverse, then shift.
    public static String decodeString(boolean reverse, int[] position, String flags) {
        // position must hold at least four entries, read as start, length, shift and rotation. The
        // doubling step reads one byte of flags per output character, so that byte array must be
        // at least as long as the slice.
        try {
            byte[] positionFlags = flags.getBytes("");
            String decoded;
            // The loops use the static i_2.ﾒ as their index, so the whole decode runs under the
            // i_2.ﻛ lock to keep concurrent decodes from overwriting each other's index.
            synchronized (i_2.ﻛ) {
                int base = position[0];
                int total = position[1];
                int delta = position[2];
                int rotation = position[3];
                char[] sliceFrom = encodedChars;
                char[] chars = new char[total];
                System.arraycopy(sliceFrom, base, chars, 0, total);
                if (positionFlags != null) {
                    char[] tmp = new char[total];
                    i_2.ﾒ = 0;
                    char prev = 0;
                    while (i_2.ﾒ < total) {
                        if (positionFlags[i_2.ﾒ] == 1) {
                            // Each output char is twice the input, plus the flag bit, minus the
                            // previous output. For example, inputs 3 and 5 with flags 1 and 0 give
                            // 6+1-0 = 7, then 10-0-7 = 3.
                            tmp[i_2.ﾒ] = (char) ((chars[i_2.ﾒ] << 1) + 1 - prev);
                        } else {
                            tmp[i_2.ﾒ] = (char) ((chars[i_2.ﾒ] << 1) - prev);
                        }
                        prev = tmp[i_2.ﾒ];
                        i_2.ﾒ++;
                    }
                    chars = tmp;
                }
                // Moves the first rotation chars to the end: with length 5 and rotation 2, abcde
                // becomes cdeab.
                if (rotation > 0) {
                    char[] tmp2 = new char[total];
                    System.arraycopy(chars, 0, tmp2, 0, total);
                    int rest = total - rotation;
                    System.arraycopy(tmp2, 0, chars, rest, rotation);
                    System.arraycopy(tmp2, rotation, chars, 0, rest);
                }
                // Reversal happens after rotation, so the order of steps matters: cdeab becomes
                // baedc.
                if (reverse) {
                    char[] tmp3 = new char[total];
                    i_2.ﾒ = 0;
                    while (i_2.ﾒ < total) {
                        tmp3[i_2.ﾒ] = chars[total - i_2.ﾒ - 1];
                        i_2.ﾒ++;
                    }
                    chars = tmp3;
                }
                // Subtracts the shift from every char as the last step, so a shift of 2 turns d
                // into b; a zero or negative shift skips this step.
                if (delta > 0) {
                    i_2.ﾒ = 0;
                    while (i_2.ﾒ < total) {
                        chars[i_2.ﾒ] -= position[2];
                        i_2.ﾒ++;
                    }
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable th) {
            // Any failure, including a checked exception from getBytes or an index error from the
            // table, is rethrown as it is rather than wrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping, because the cast to T is
     * erased at run time; the RuntimeException return type only lets callers write throw in front
     * of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
