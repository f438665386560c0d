// Stand-in for the push SDK's intent handler (push is not rebuilt): it handles nothing.
package messaging;

import android.content.Intent;

public class IntentHandler {
    public static void handleIntent(Intent intent) {
    }
}
