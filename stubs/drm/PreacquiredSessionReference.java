// Stand-in for the DRM session manager's pre-acquired session reference.
package drm;

import android.os.Looper;
import com.google.android.exoplayer2.Format;
import java.util.HashSet;
import java.util.Set;

public class PreacquiredSessionReference {
    public Manager manager;
    public Object eventDispatcher, session;
    public boolean isReleased;

    /** The DRM session manager's fields the reference reads: prepare count (q), playback looper (u), references (o). */
    public static class Manager {
        public int q;
        public Looper u;
        public final Set<Object> o = new HashSet<>();

        public Object a(Looper looper, Object eventDispatcher, Format format, boolean shouldReportError) {
            return null;
        }
    }
}
