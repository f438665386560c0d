// Stand-in for ExoPlayer's spherical GL surface view: its surface, texture and listeners.
package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class SurfaceTextureView {
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
}
