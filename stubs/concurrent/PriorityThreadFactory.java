// Stand-in for the thread factory whose priority and StrictMode policy each of its threads takes.
package concurrent;

import android.os.StrictMode;

public class PriorityThreadFactory {
    public int threadPriority;
    public StrictMode.ThreadPolicy threadPolicy;
}
