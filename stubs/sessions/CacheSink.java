// Stand-in for ExoPlayer's DrmSessionManager: prepare/release, attach to a player, crypto support
// of a format, and sessions or pre-acquired references for it.
package sessions;

import android.os.Looper;
import playback.PlaybackOwner;
import requests.RequestOptions;

public interface CacheSink {
    void prepare();

    void release();

    void attach(Looper looper, PlaybackOwner owner);

    int getSupportType(RequestOptions format);

    SessionReference acquireReference(SessionEvents events, RequestOptions format);

    Session acquireSession(SessionEvents events, RequestOptions format);
}
