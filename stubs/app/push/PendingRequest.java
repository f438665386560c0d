// Stand-in for the push SDK's pending request: the task it completes.
package app.push;

import com.google.android.gms.tasks.TaskCompletionSource;

public class PendingRequest {
    public final TaskCompletionSource<Object> completion = new TaskCompletionSource<>();
}
