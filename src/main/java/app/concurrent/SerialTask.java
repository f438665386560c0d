/*
 * Runnable that holds a kind code plus two untyped slots, target and payload, and dispatches on
 * the kind in run() to one of many unrelated small jobs: draining a SequentialExecutor, posting
 * media-player messages, finishing worker futures, delivering callbacks, and driving view and
 * accessibility work. Each kind casts target and payload to the types it expects, so a constructor
 * call must pair the kind with objects of those types. Kind 0 is the SequentialExecutor worker and
 * uses payload as the task being run. Kinds 13 and 24 repost or re-dispatch this same instance.
 * toString reports the running task or the executor state for kind 0 and the callback for kind 27.
 */
package app.concurrent;

import android.app.Application;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.SerialExecutor;
import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.ListenableWorker;
import androidx.work.Logger;

import com.adcolony.sdk.DispatchTask;
import com.adcolony.sdk.FluentLogger;
import com.adcolony.sdk.ItemStore;
import com.adcolony.sdk.ListenerHolder;
import com.bytedance.sdk.component.utils.LogHelper;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.utility.Utils;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;

import app.accessibility.Host;
import app.ads.Listener;
import app.ads.Presenter;
import app.ads.Response;
import app.ads.Sender;
import app.collections.ViewUtils;
import app.context.EmptyContext;
import app.customtabs.MessageChannel;
import app.data.FutureResults;
import app.data.SignalHolder;
import app.data.WorkSpec;
import app.datasource.MediaDataSource;
import app.dialogs.AppDialogs;
import app.dispatch2.Dispatcher;
import app.drag.DragHelper;
import layout2.DynamicLayoutUnit;
import app.errors.ErrorListener;
import app.events.Continuation2;
import app.events.ErrorLog;
import app.events.Event;
import app.executor.TaskExecutor;
import app.fonts.FontActivity;
import app.foreground.ForegroundDispatcher;
import app.function.Consumer;
import app.future.Cancellation;
import app.future.ResultFuture;
import app.futures.BaseFuture;
import app.futures.CancellableTask;
import app.futures.Failure;
import app.futures.FutureCallback;
import app.futures.TrustedFuture;
import app.holders.DispatchHolder;
import app.internal.FailureAccess;
import app.layout.LayoutHelper;
import app.media.MediaPlayerWrapper;
import app.messages.Message;
import app.nodes.NativeNode;
import app.parser.SimpleWorkerDao;
import app.queue.TaskQueue;
import app.cache2.ActivityRecreateCallbacks;
import app.cache2.ActivityRecreator;
import app.schedule.TaskScheduler;
import app.sequences.ChildFinder;
import app.signals.SignalCallback;
import streams2.TaskRunnable;
import app.util.FileUtils;
import app.view.ElementGroup;
import app.work.HelperRef;
import app.work.WorkerWrapper;
import app.workers.ForegroundWorker;
import app.workers.RenderMonitor;
import app.workspec.WorkSpecKeys;

import org.json.JSONObject;

/** Runnable whose work is selected by {@link #kind}. */
public final class SerialTask implements Runnable {
    /**
     * Selects the branch taken in run() and toString; any value not listed there falls through to
     * the message-channel default branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Not final, because kinds 0 and 24 overwrite it with the task currently being run.
     */
    public Object payload;

    /**
     * Takes the payload before the target, the opposite order from the four-argument constructor,
     * so callers must match the argument order to the constructor they use.
     */
    public SerialTask(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Builds the kind-0 worker for an executor; payload stays null until workOnQueue polls a task.
     */
    public SerialTask(SequentialExecutor task) {
        this.kind = 0;
        this.target = task;
    }

    /**
     * Takes the target before the payload; the boolean does not change any field.
     */
    public SerialTask(int kind, Object target, Object payload, boolean swapped) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Always builds kind 13, which keeps reposting itself on the view while the behavior's drag
     * helper is still settling.
     */
    public SerialTask(SwipeDismissBehavior behavior, View view, boolean restart) {
        this.kind = 13;
        this.target = behavior;
        this.payload = view;
    }

    /**
     * Looks up the running work spec whose id is the payload string, and tracks it only if that
     * spec has constraints. Under the dispatcher's lock it stores the spec by its key, appends it
     * to the tracked list, and then hands the whole list to the constraints tracker, so the
     * tracker always receives the full set rather than the single new entry.
     */
    private void trackRunningWorkSpec() {
        WorkSpec workSpec = ((ForegroundDispatcher) this.target).workManager.processor.getRunningWorkSpec((String) payload);
        if (workSpec != null && workSpec.hasConstraints()) {
            synchronized (((ForegroundDispatcher) this.target).lock) {
                ((ForegroundDispatcher) this.target).workSpecsById.put(WorkSpecKeys.keyOf(workSpec), workSpec);
                ((ForegroundDispatcher) this.target).trackedWorkSpecs.add(workSpec);
                ForegroundDispatcher dispatcher = (ForegroundDispatcher) this.target;
                dispatcher.constraintsTracker.replace(dispatcher.trackedWorkSpecs);
            }
        }
    }

    /**
     * Runs the payload and then, even if it throws, asks the owning SerialExecutor to schedule its
     * next task while holding that executor's lock, so the chain of tasks never stalls on a failed
     * one.
     */
    private void runAndScheduleNext() {
        try {
            ((Runnable) payload).run();
        } finally {
            synchronized (((SerialExecutor) this.target).lock) {
                ((SerialExecutor) this.target).scheduleNext();
            }
        }
    }

    /**
     * Drains the owning executor's queue until it is empty. The first pass under the lock claims
     * the executor: it gives up if another worker is already running, and otherwise bumps runCount
     * and sets the state to running. Each task is polled under the lock but run outside it, so
     * execute can keep adding tasks meanwhile. An empty queue puts the state back to idle before
     * returning. A RuntimeException from a task is logged and the loop moves on; an Error escapes
     * to run().
     */
    public void workOnQueue() {
        boolean hasSetRunning = false;
        boolean interruptedDuringTask = false;
        try {
            while (true) {
                synchronized (((SequentialExecutor) this.target).queue) {
                    if (!hasSetRunning) {
                        SequentialExecutor seq = (SequentialExecutor) this.target;
                        if (seq.runState == 4) {
                            return;
                        }
                        seq.runCount += 1L;
                        seq.runState = 4;
                        hasSetRunning = true;
                    }
                    // Polling and resetting to idle happen under one lock, so a task added
                    // concurrently is either seen here or causes execute to submit the worker
                    // again.
                    if ((payload = (Runnable) ((SequentialExecutor) this.target).queue.poll()) == null) {
                        ((SequentialExecutor) this.target).runState = 1;
                        return;
                    }
                }
                // Clear the interrupt flag so one task's interrupt does not leak into the next.
                interruptedDuringTask |= Thread.interrupted();
                try {
                    ((Runnable) payload).run();
                } catch (RuntimeException e) {
                    SequentialExecutor.logger.log(Level.SEVERE,
                            "Exception while executing runnable " + payload, e);
                } finally {
                    // Cleared so that toString stops reporting a finished task as running.
                    payload = null;
                }
            }
        } finally {
            // An interrupt seen during any task is restored on the thread once draining ends, so
            // it is deferred but not lost.
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override public final void run() {
        switch (kind) {
            case 0: {
                try {
                    workOnQueue();
                    return;
                } catch (Error error) {
                    synchronized (((SequentialExecutor) this.target).queue) {
                        ((SequentialExecutor) this.target).runState = 1;
                    }
                    throw error;
                }
            }
            case 1: {
                ((ActivityRecreateCallbacks) this.payload).activity = this.target;
                return;
            }
            case 2: {
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((ActivityRecreateCallbacks) this.target);
                return;
            }
            case 3: {
                try {
                    Method stop = ActivityRecreator.performStopActivityWithReason;
                    Object token = this.target;
                    Object activity = this.payload;
                    try {
                        if (stop != null) {
                            // The variant that takes a reason string is preferred; the shorter
                            // method is used only when that one was not found.
                            stop.invoke(activity, token, Boolean.FALSE, "AppCompat recreation");
                        } else {
                            ActivityRecreator.performStopActivity.invoke(activity, token, Boolean.FALSE);
                        }
                    } catch (RuntimeException rte) {
                        // Only a plain RuntimeException whose message begins with the shown prefix
                        // is rethrown; every other failure is logged, so the stop call cannot
                        // crash its caller.
                        if (rte.getClass() == RuntimeException.class && rte.getMessage() != null && rte.getMessage().startsWith("Unable to stop")) {
                            throw rte;
                        }
                    } catch (Throwable t) {
                        Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                    }
                } catch (RuntimeException rte2) {
                    if (rte2.getClass() == RuntimeException.class && rte2.getMessage() != null && rte2.getMessage().startsWith("Unable to stop")) {
                        throw rte2;
                    }
                } catch (Throwable t2) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t2);
                }
                return;
            }
            case 4: {
                AppDialogs.log("setSurface() runnable exec");
                MediaPlayerWrapper player = (MediaPlayerWrapper) this.target;
                // The handler may still be missing after preparation; in that case the request is
                // dropped rather than queued.
                MediaPlayerWrapper.prepareHandler(player);
                if (MediaPlayerWrapper.getHandler(player) != null) {
                    // The surface texture goes to the player's handler thread as the message
                    // object.
                    MediaPlayerWrapper.getHandler(player).obtainMessage(111, (SurfaceTexture) this.payload).sendToTarget();
                }
                return;
            }
            case 5: {
                AppDialogs.log("setDisplay() runnable exec");
                MediaPlayerWrapper player2 = (MediaPlayerWrapper) this.target;
                MediaPlayerWrapper.prepareHandler(player2);
                if (MediaPlayerWrapper.getHandler(player2) != null) {
                    MediaPlayerWrapper.getHandler(player2).obtainMessage(110, (SurfaceHolder) this.payload).sendToTarget();
                }
                return;
            }
            case 6: {
                AppDialogs.log("setDataSource() runnable exec ");
                MediaPlayerWrapper player3 = (MediaPlayerWrapper) this.target;
                MediaPlayerWrapper.prepareHandler(player3);
                if (MediaPlayerWrapper.getHandler(player3) != null) {
                    MediaPlayerWrapper.getHandler(player3).obtainMessage(107, (MediaDataSource) this.payload).sendToTarget();
                }
                return;
            }
            case 7: {
                WorkerWrapper workerWrapper3 = (WorkerWrapper) this.target;
                // Work is started only if the result future has not already been cancelled.
                if (!(workerWrapper3.resultFuture.value instanceof Cancellation)) {
                    try {
                        ((CancellableTask) this.payload).get();
                        String tag7 = WorkerWrapper.TAG;
                        StringBuilder sb7 = new StringBuilder();
                        sb7.append("Starting work for ");
                        sb7.append(workerWrapper3.workSpec.workerClassName);
                        Logger.get().debug(tag7, sb7.toString());
                        // The worker's own future is chained into resultFuture, so the result
                        // completes whenever the worker's future does.
                        workerWrapper3.resultFuture.setFuture(workerWrapper3.worker.startWork());
                    } catch (Throwable throwable7) {
                        workerWrapper3.resultFuture.setException(throwable7);
                    }
                }
                return;
            }
            case 8: {
                String sb8 = (String) this.payload;
                WorkerWrapper poolSubmitter8 = (WorkerWrapper) this.target;
                try {
                    try {
                        // A null result is logged as an error and the result field is left
                        // unchanged; a non-null result is stored.
                        ListenableWorker.Result result = (ListenableWorker.Result) poolSubmitter8.resultFuture.get();
                        if (result == null) {
                            Logger.get().error(WorkerWrapper.TAG, poolSubmitter8.workSpec.workerClassName + " returned a null result. Treating it as a failure.");
                        } else {
                            StringBuilder sb13 = new StringBuilder();
                            sb13.append(poolSubmitter8.workSpec.workerClassName);
                            sb13.append(" returned a ");
                            sb13.append(result);
                            sb13.append(".");
                            String tag13 = WorkerWrapper.TAG;
                            String msg13 = sb13.toString();
                            Logger.get().debug(tag13, msg13);
                            poolSubmitter8.result = result;
                        }
                    } catch (InterruptedException exc14) {
                        Logger.get().error(WorkerWrapper.TAG, sb8 + " failed because it threw an exception/error", exc14);
                    } catch (CancellationException exc13) {
                        Logger w = Logger.get();
                        String tag = WorkerWrapper.TAG;
                        String msg = sb8 + " was cancelled";
                        // Cancellation is logged at info level, and only when the logger's
                        // threshold allows that level.
                        if (w.loggingLevel <= 4) {
                            Log.i(tag, msg, exc13);
                        }
                    } catch (ExecutionException exc15) {
                        Logger.get().error(WorkerWrapper.TAG, sb8 + " failed because it threw an exception/error", exc15);
                    }
                } finally {
                    // Runs on every path, including exceptions, so finishing the work never
                    // depends on how the future ended.
                    poolSubmitter8.onWorkFinished();
                }
                return;
            }
            case 9: {
                TaskScheduler scheduler9 = (TaskScheduler) this.target;
                String tag9 = TaskScheduler.TAG;
                WorkSpec w9 = (WorkSpec) this.payload;
                StringBuilder sb9 = new StringBuilder();
                sb9.append("Scheduling work ");
                String tag91 = w9.id;
                sb9.append(tag91);
                Logger.get().debug(tag9, sb9.toString());
                // The payload must be a WorkSpec; its id is only used for the log line.
                scheduler9.scheduler.schedule(w9);
                return;
            }
            case 10: {
                Sender sender10 = (Sender) this.target;
                // Hands the payload to the sender's receiver as a Serializable.
                Utils.deliver(sender10.receiver, (Serializable) this.payload);
                return;
            }
            case 11: {
                Object bus11 = ((ListenerHolder) this.target).listener;
                Object msg11 = this.payload;
                ((Listener) bus11).onEvent(msg11);
                return;
            }
            case 12: {
                VungleException error12 = new VungleException(39);
                Presenter presenter12 = (Presenter) this.target;
                // Forces a NullPointerException at once if the presenter is null.
                presenter12.getClass();
                Response response12 = (Response) this.payload;
                // A null response ends the job without any call; otherwise the response and the
                // new exception are passed to a task run on the presenter's executor.
                if (response12 != null) {
                    TaskRunnable task12 = new TaskRunnable(response12, error12);
                    presenter12.executor.execute(task12);
                }
                return;
            }
            case 13: {
                SwipeDismissBehavior behavior13 = (SwipeDismissBehavior) this.target;
                DragHelper helper13 = behavior13.viewDragHelper;
                if (helper13 != null && helper13.continueSettling()) {
                    View view13 = (View) this.payload;
                    WeakHashMap map13 = ElementGroup.animators;
                    // Reposts this same instance for the next animation frame, so the loop stops
                    // only when continueSettling returns false or the helper is null.
                    view13.postOnAnimation(this);
                }
                return;
            }
            case 14: {
                ItemStore helper14 = (ItemStore) this.target;
                ArrayList list14 = (ArrayList) helper14.items;
                // Empties the store's item list in place, so every holder of that list sees it
                // cleared.
                list14.clear();
                return;
            }
            case 15: {
                Continuation2 handler15 = (Continuation2) this.target;
                Event event15 = (Event) this.payload;
                handler15.handle(event15);
                return;
            }
            case 16: {
                // Unlike kind 15, the handler is in payload and the message is in target.
                Continuation2 target16 = (Continuation2) this.payload;
                Message msg16 = (Message) this.target;
                target16.handle(msg16);
                return;
            }
            case 17: {
                HelperRef ref17 = (HelperRef) this.target;
                Object unit17 = this.payload;
                // Applies the payload unit through the helper held by the reference.
                LayoutHelper.applyUnit((LayoutHelper) ref17.helper, (DynamicLayoutUnit) unit17);
                return;
            }
            case 18: {
                SignalHolder sh18 = (SignalHolder) this.target;
                HashMap map18 = (HashMap) sh18.signals;
                int size18 = map18.size();
                SignalCallback callback18 = (SignalCallback) this.payload;
                // Collected signals win over any stored error. With no signals, a null error still
                // reports success with an empty result, and a non-null error reports failure.
                if (size18 > 0) {
                    // Serializes the whole signal map as one JSON object string.
                    String str18 = new JSONObject(map18).toString();
                    callback18.onSignalsCollected(str18);
                } else {
                    String err18 = (String) sh18.error;
                    if (err18 == null) {
                        callback18.onSignalsCollected("");
                    } else {
                        callback18.onSignalsCollectionFailed(err18);
                    }
                }
                return;
            }
            case 19: {
                FontActivity activity19 = (FontActivity) ((Dispatcher) this.payload).target;
                // The activity may be absent; then the typeface is not applied.
                if (activity19 != null) {
                    Typeface t19 = (Typeface) this.target;
                    activity19.applyTypeface(t19);
                }
                return;
            }
            case 20: {
                Object target20 = this.target;
                Consumer consumer20 = (Consumer) this.payload;
                // Passes target to the consumer in payload, the reverse of the usual target role.
                consumer20.accept(target20);
                return;
            }
            case 21: {
                trackRunningWorkSpec();
                return;
            }
            case 22: {
                String parser22 = "DynamicNativeParser";
                String hint22 = "parse on non ui thread";
                LogHelper.debug(parser22, hint22);
                SimpleWorkerDao dao22 = (SimpleWorkerDao) this.target;
                // Only a log line and a call on the node; the log text names a worker thread but
                // nothing here checks which thread runs it.
                dao22.onParse((NativeNode) this.payload);
                return;
            }
            case 23: {
                String str23 = (String) this.payload;
                ErrorListener listener23 = (ErrorListener) this.target;
                VungleException error23 = new VungleException(str23);
                // The payload string becomes the message of the exception passed to the listener.
                listener23.onError(error23);
                return;
            }
            case 24: {
                TaskQueue queue24;
                Event dispatcher24;
                int ran24 = 0;
                // After 16 tasks in a row, hand the loop back to the dispatcher when it asks for it.
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable t24) {
                        ErrorLog.report(EmptyContext.INSTANCE, t24);
                    }
                    queue24 = (TaskQueue) this.target;
                    // The queue is asked for its next task after each run; null ends the loop, so
                    // the dispatcher is called only when there was more work.
                    Runnable next24 = queue24.nextTask();
                    if (next24 == null) {
                        return;
                    }
                    // The next task replaces the payload so the following iteration or the
                    // re-dispatched instance runs it. For example, on the sixteenth task the
                    // counter reaches 16, and if shouldDispatch is true this instance is handed
                    // back to the dispatcher with that task pending.
                    this.payload = next24;
                    if (++ran24 < 16) {
                        continue;
                    }
                    dispatcher24 = queue24.dispatcher;
                    if (dispatcher24.shouldDispatch()) {
                        break;
                    }
                }
                // The same instance is re-dispatched, keeping the pending task in payload.
                dispatcher24.dispatch(queue24, this);
                return;
            }
            case 25: {
                runAndScheduleNext();
                return;
            }
            case 26: {
                ForegroundWorker c26 = (ForegroundWorker) this.target;
                // Skips the update when the worker's result future is already cancelled.
                if (!(c26.resultFuture.value instanceof Cancellation)) {
                    try {
                        ForegroundInfo args26 = (ForegroundInfo) ((ResultFuture) this.payload).get();
                        // A null foreground info throws, and the catch below stores that exception
                        // as the worker's failure.
                        if (args26 == null) {
                            StringBuilder msg26 = new StringBuilder();
                            msg26.append("Worker was marked important (");
                            msg26.append(c26.workSpec.workerClassName);
                            msg26.append(") but did not provide ForegroundInfo");
                            throw new IllegalStateException(msg26.toString());
                        }
                        String tag26 = ForegroundWorker.TAG;
                        StringBuilder sb26 = new StringBuilder();
                        sb26.append("Updating notification for ");
                        sb26.append(c26.workSpec.workerClassName);
                        Logger.get().debug(tag26, sb26.toString());
                        ResultFuture result26 = c26.resultFuture;
                        ForegroundUpdater api26 = c26.updater;
                        Context ctx26 = c26.context;
                        UUID id26 = c26.worker.getId();
                        RenderMonitor rm26 = (RenderMonitor) api26;
                        rm26.getClass();
                        // A new future is filled by the task queued on the monitor's task
                        // executor, and the worker's result is chained to it, so completion waits
                        // for the notification update.
                        ResultFuture create26 = new ResultFuture();
                        DispatchTask r = new DispatchTask(rm26, create26, id26, args26, ctx26, 3);
                        ((TaskExecutor) rm26.taskExecutor).executeTask(r);
                        result26.setFuture(create26);
                    } catch (Throwable t26) {
                        c26.resultFuture.setException(t26);
                    }
                }
                return;
            }
            case 27: {
                // Deliver the future's outcome to its callback, using a stored failure when one is available.
                Future future27 = (Future) this.payload;
                FutureCallback callback27 = (FutureCallback) this.target;
                Throwable failure27 = null;
                // A stored failure is read straight from the future's value; the value is read
                // only when the future is also a TrustedFuture.
                if (future27 instanceof FailureAccess) {
                    BaseFuture base27 = (BaseFuture) future27;
                    if (base27 instanceof TrustedFuture) {
                        Object value27 = base27.value;
                        if (value27 instanceof Failure) {
                            failure27 = ((Failure) value27).exception;
                        }
                    }
                    if (failure27 != null) {
                        callback27.onFailure(failure27);
                        return;
                    }
                }
                Object result27;
                try {
                    // getDone is used here on the assumption that the future has already
                    // completed; it is not waited on.
                    result27 = FutureResults.getDone((CancellableTask) future27);
                } catch (ExecutionException ex) {
                    // The cause is unwrapped so the callback gets the task's own exception rather
                    // than the ExecutionException.
                    callback27.onFailure(ex.getCause());
                    return;
                } catch (RuntimeException | Error ex) {
                    // Any other unchecked failure, including cancellation, reaches the callback
                    // unchanged.
                    callback27.onFailure(ex);
                    return;
                }
                callback27.onSuccess(result27);
                return;
            }
            case 28: {
                ((Host) this.target).getClass();
                View view = (View) this.payload;
                // For a FrameLayout, the first child the finder returns becomes the view that
                // receives the events; any other view is used as given.
                FrameLayout layout = view instanceof FrameLayout ? (FrameLayout) view : null;
                if (layout != null) {
                    View child = (View) ViewUtils.firstOrNull(new ChildFinder(layout, 5));
                    if (child != null) {
                        view = child;
                    }
                }
                // Sends two accessibility events around an accessibility action, all on the chosen
                // view.
                view.sendAccessibilityEvent(8);
                view.performAccessibilityAction(64, null);
                view.sendAccessibilityEvent(32768);
                return;
            }
            default: {
                ((MessageChannel) this.target).callback.onMessageChannelReady((Bundle) this.payload);
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only kinds 0 and 27 have a custom description; the other kinds use the default object
        // string.
        switch (this.kind) {
            case 0: {
                Object running = payload;
                String description;
                // A non-null payload means a task is running right now, so it is shown instead of
                // the executor state.
                if (running != null) {
                    description = "SequentialExecutorWorker{running=" + running + "}";
                }
                else {
                    description = "SequentialExecutorWorker{state=";
                    int currentState = ((SequentialExecutor)target).runState;
                    // Maps the executor's state codes to names, for example 3 becomes QUEUED; any
                    // unknown code prints as null.
                    description += (currentState != 1) ?
                                   ((currentState != 2) ?
                                    ((currentState != 3) ?
                                     ((currentState != 4) ? "null" : "RUNNING") : "QUEUED") :
                                    "QUEUING") :
                                   "IDLE";
                    description += "}";
                }
                return description;
            }
            case 27: {
                // Builds a description for this task and adds a new entry holding the callback
                // after the last one, then renders it.
                FluentLogger sd = FileUtils.newLogTag(this);
                DispatchHolder dh = new DispatchHolder(16, false);
                ((DispatchHolder) sd.last).extra = dh;
                sd.last = dh;
                dh.data = (FutureCallback) this.target;
                return sd.toString();
            }
            default:
                return super.toString();
        }
    }
}
