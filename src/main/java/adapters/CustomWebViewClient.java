/*
 * A WebViewClient subclass that overrides nothing and only keeps the int kind passed to its
 * constructor.
 */
package adapters;

import android.webkit.WebViewClient;

/** The app's web client: links open inside the same web view. */
public final class CustomWebViewClient extends WebViewClient {
    public final int kind;

    public CustomWebViewClient(int kind) {
        this.kind = kind;
    }
}
