/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. Tasks go into a
 * shared queue guarded by that queue's monitor. A single SerialTask worker is handed to the
 * delegate and drains the queue. The runState field (1 idle, 2 queuing, 3 queued, 4 running) and
 * runCount let execute decide whether the worker must be submitted again.
 */
package app.concurrent;

import app.jobs.Task;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
    public final ArrayDeque queue = new ArrayDeque();
    /**
     * Written only while holding the queue's monitor; the unlocked read in execute is rechecked
     * under that lock before it is acted on.
     */
    public int runState = 1;
    /**
     * Bumped by the worker each time it starts draining, so execute can tell whether the worker
     * already ran after being submitted.
     */
    public long runCount = 0L;
    public final SerialTask worker = new SerialTask(this);
    public final Executor delegate;

    public SequentialExecutor(Executor delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public final void execute(Runnable task) {
        Preconditions.checkNotNull(task);
        long oldRunCount;
        Task completorWithDestination;
        synchronized(this.queue) {
            int state = this.runState;
            // When the worker is queued or running it will poll this task itself, so the task is
            // only enqueued and the delegate is not called again.
            if (state != 4 && state != 3) {
                oldRunCount = this.runCount;
                completorWithDestination = new Task(task, 1);
                this.queue.add(completorWithDestination);
                this.runState = 2;
            } else {
                this.queue.add(task);
                return;
            }
        }

        try {
            // The worker is submitted outside the lock, so it may already be draining the queue
            // before this call returns.
            this.delegate.execute(this.worker);
        } catch (RuntimeException | Error t) {
            synchronized(this.queue) {
                int stateStayedOkay = this.runState;
                // The wrapper is pulled back only if no worker has claimed the queue; otherwise it
                // may already have run.
                boolean removed = (stateStayedOkay == 1 || stateStayedOkay == 2) && this.queue.removeLastOccurrence(completorWithDestination);
                // A rejection is swallowed only when the task could not be removed, because a
                // running worker will still execute it; any other failure is rethrown.
                if (!(t instanceof RejectedExecutionException) || removed) {
                    throw t;
                }

                return;
            }
        }

        if (this.runState == 2) {
            synchronized(this.queue) {
                // An unchanged runCount means the worker has not started yet, so marking the
                // executor queued stops later calls from submitting it twice.
                if (this.runCount == oldRunCount && this.runState == 2) {
                    this.runState = 3;
                }
            }
        }

    }

    @Override
    public final String toString() {
        int hash = System.identityHashCode(this);
        return "SequentialExecutor@" + hash + "{" + this.delegate + "}";
    }
}
