// Stand-in for ExoPlayer's DrmSessionException: a cause and an error code.
package sessions;

import java.io.IOException;

public class SessionException extends IOException {
    public final int errorCode;

    public SessionException(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
