// Stand-in for ExoPlayer's SystemHandlerWrapper.SystemMessage: a handler message to send.
package util;

import android.os.Message;

public class PendingMessage {
    public Message message;

    /**
     * Unlike ExoPlayer's SystemMessage, this does not return itself to a pool after sending.
     */
    public void send() {
        message.sendToTarget();
        message = null;
    }
}
