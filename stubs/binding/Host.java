// Stand-in for the div-layout host view the binders are given (missing): scheduler posts its jobs
// on the main thread.
package binding;

import android.os.Handler;
import android.os.Looper;

public class Host {
    public final Handler scheduler = new Handler(Looper.getMainLooper());
}
