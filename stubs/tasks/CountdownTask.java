// Stand-in for Play services' whenAll counter: completes its task once every part has reported.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class CountdownTask {
    public final Object lock = new Object();
    public final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
    public boolean isCancelled;
    public long remaining;

    public CountdownTask(long remaining) { this.remaining = remaining; }

    public void fail(Exception e) { source.setException(e); }

    public void complete() { source.setResult(null); }
}
