// Stand-in for the image loader's request (app.imagecache.LoadRequest): target view, key, handler,
// optional transform; state 3 = cancelled, callbackMode 2 = callbacks on the handler.
package app.imagecache;

import android.os.Handler;
import app.loader.BitmapTransformer;
import java.lang.ref.WeakReference;

public class LoadRequest {
    public WeakReference<Object> viewRef;
    public Handler handler;
    public int state;
    public Object key;
    public BitmapTransformer transformer;
    public int callbackMode;
}
