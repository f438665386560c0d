// Stand-in for the div-layout host view the binders are given (missing): scheduler posts its jobs
// on the main thread, and bindings keeps the div item each view is bound to.
package binding;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.view.model.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

public class Host {
    public final Handler scheduler = new Handler(Looper.getMainLooper());
    public final Map<View, ViewBinding> bindings = new WeakHashMap<>();

    public ViewBinding getBindingFor(View view) { return bindings.get(view); }
}
