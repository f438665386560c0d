// Stand-in for the activity library's back dispatcher hook-up (activity 1.6+), absent in the activity 1.1 on the class path.
package navigation;

import androidx.activity.ComponentActivity;

public class BackPressedDispatcher {
    public ComponentActivity invokerOwner;

    public void addObserverForBackInvoker(ComponentActivity activity) {
        invokerOwner = activity;
    }
}
