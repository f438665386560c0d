// Stand-in for the push SDK's intent handler (push is not rebuilt): it handles nothing.
package app.push;

import android.content.Intent;

public class PushIntents {
    public static void handle(Intent intent) {
    }
}
