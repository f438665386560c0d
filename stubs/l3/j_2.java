// Stand-in for the webkit compat web message listener (l3.j_2).
package l3;

import android.net.Uri;
import android.webkit.WebView;

public interface j_2 {
    void onPostMessage(WebView view, d_2 message, Uri sourceOrigin, boolean isMainFrame, m3.m_2 replyProxy);
}
