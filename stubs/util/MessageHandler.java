// Stand-in for ExoPlayer's SystemHandlerWrapper: the looper's handler and its pending messages.
package util;

import android.os.Handler;

public class MessageHandler {
    public final Handler looperHandler;

    public MessageHandler(Handler looperHandler) {
        this.looperHandler = looperHandler;
    }

    /**
     * Always builds a new message, unlike ExoPlayer's SystemHandlerWrapper, which takes one from a
     * shared pool.
     */
    public static PendingMessage obtainPendingMessage() {
        return new PendingMessage();
    }
}
