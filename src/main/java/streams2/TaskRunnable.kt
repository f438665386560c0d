/*
 * Packs many small jobs into one Runnable so they can be posted to handlers and executors; kind,
 * fixed at construction, picks which branch of run acts on target. Each branch casts target to the
 * type it expects, so a mismatched pair fails with ClassCastException only when the job runs. Most
 * branches are one-line calls. The longer ones run a scheduler worker loop, close a connection,
 * double an atomic limit, make a drawer peek, step a snowfall animation, show an overlay window,
 * or tear down web views.
 */
package streams2

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebView

import androidx.drawerlayout.widget.DrawerLayout

import galdavio.shahjaleel.activity.DownloadService

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonObject
import com.iab.omid.library.vungle.Omid
import com.jetradarmobile.snowfall.SnowfallView

import ads.ContextHolder
import banners.BannerBinding
import app.cache2.InsertMemRepo
import callbacks.ResponseCallback
import compat.ApiHelper
import completion.CompletionHandler
import display.DisplayLog
import display.SwipeTouchListener
import display.WindowHelper
import display.WindowSwipeTouchListener
import dragging.DragHelper
import drawables.StateDrawable
import drawer.DrawerDragCallback
import drawer.DrawerParams
import holders.CallbackHolder
import http.HttpClient
import http.RequestBuilder
import listeners.DismissCallback
import loading.LoadListener
import logs.Logs
import messaging.DisplayTask
import refs.TrackedReference
import reload.Reloadable
import results.ResultHandler
import scheduling.ScheduledTask
import scheduling.TaskScheduler
import sheets.StateSettler
import storage.Database
import storage.InsertDao
import strokes.StrokePainter
import tasks.ConnectionHandler
import tasks.EventKeys
import tasks.TaskCell
import tracing.TaskLog
import web.AdWebView
import web.WebSession

import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

/**
 * A [Runnable] whose [kind] selects the action that [run] performs on [target].
 */
class TaskRunnable(private val target: Any, private val kind: Int) : Runnable {

    /**
     * Builds a kind 11 job, so run calls onError on the listener.
     */
    constructor(listener: LoadListener, error: Exception) : this(listener, 11)

    /**
     * Starts the reader task first; then, under the handler's lock, lifts streamLimit to
     * Int.MAX_VALUE and drains whatever was queued while reading was limited.
     */
    private fun startReading() {
        val handler = target as ConnectionHandler
        handler.executor.execute(handler.readerTask)
        synchronized(handler.lock) {
            handler.streamLimit = Int.MAX_VALUE
            handler.drainPending()
        }
    }

    private fun flushPendingInserts() {
        val repo = target as InsertMemRepo
        val list: ArrayList<Any?>
        // Copies and clears the entries under the repository's lock and resets scheduled, so new
        // inserts can schedule another flush while this batch is written outside the lock.
        synchronized(repo) {
            list = ArrayList<Any?>(repo.entries as ArrayList<*>)
            (repo.entries as ArrayList<*>).clear()
            repo.scheduled = false
        }
        val context = repo.context as Context
        val key: String? = repo.key()
        // With an empty or null key, the batch is dropped without an insert; database failures are
        // logged and swallowed.
        if (!TextUtils.isEmpty(key)) {
            try {
                (Database.getInstance(context).dao as InsertDao).insertAll(key, list)
            } catch (e: Throwable) {
                Logs.debug("insert ignore")
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> (target as PendingJob).process()

            // Worker loop: it waits under the scheduler's lock for a task and returns when none is
            // given.
            1 -> while (true) {
                val scheduler = target as TaskScheduler
                val task: ScheduledTask? = synchronized(scheduler) {
                    scheduler.awaitTaskToRun()
                }
                if (task == null) {
                    return
                }
                val queue = task.queue!!
                val loggable = TaskScheduler.logger.isLoggable(Level.FINE)
                val startNanos: Long
                // Start time and log lines are only produced when FINE logging is on; otherwise -1
                // marks that no timing was taken.
                if (loggable) {
                    startNanos = System.nanoTime()
                    TaskLog.log(task, queue, "starting")
                } else {
                    startNanos = -1L
                }
                try {
                    TaskScheduler.runTask(scheduler, task)
                } catch (e: Throwable) {
                    try {
                        // Hand the loop to a fresh thread before rethrowing.
                        (scheduler.backend.executor as ThreadPoolExecutor).execute(this)
                        throw e
                    } finally {
                        if (loggable) {
                            TaskLog.log(
                                task,
                                queue,
                                "failed a run in " + TaskLog.formatDuration(System.nanoTime() - startNanos)
                            )
                        }
                    }
                }
                if (loggable) {
                    TaskLog.log(
                        task,
                        queue,
                        "finished run in " + TaskLog.formatDuration(System.nanoTime() - startNanos)
                    )
                }
            }

            2 -> (target as DragHelper).setDragState(0)

            // Closing job: writes any buffered bytes to the sink, closes the sink, then closes the
            // socket. Each step catches its own IOException and reports it to the listener, so one
            // failure does not skip the later steps.
            3 -> {
                val cell = target as TaskCell
                try {
                    val sink = cell.sink
                    if (sink != null) {
                        val buffer = cell.buffer
                        val size = buffer.size
                        if (size > 0L) {
                            sink.write(buffer, size)
                        }
                    }
                } catch (e: IOException) {
                    (cell.listener as ConnectionHandler).onException(e)
                }
                val listener = cell.listener
                try {
                    val sink = cell.sink
                    sink?.close()
                } catch (e: IOException) {
                    (listener as ConnectionHandler).onException(e)
                }
                try {
                    val socket = cell.socket
                    socket?.close()
                } catch (e: IOException) {
                    (listener as ConnectionHandler).onException(e)
                }
            }

            4 -> {
                val request = target as androidx.recyclerview.widget.j_2
                val current = request.c
                // Doubles the expected value, e.g. 8 becomes 16. If 2 * current overflows to a
                // negative number, max keeps current unchanged.
                val max = Math.max(2L * current, current)
                val limit = request.d as AdaptiveLimit
                // Compare-and-set against the value read earlier, so when several jobs race only
                // one doubling wins and logs; a stale value changes nothing.
                if (limit.value.compareAndSet(current, max)) {
                    AdaptiveLimit.logger.log(
                        Level.WARNING,
                        "Increased {0} to {1}",
                        arrayOf<Any?>(limit.name, max)
                    )
                }
            }

            5 -> startReading()

            6 -> (target as Reloadable).reload()

            // Activation runs only if OMID is not yet active; it then records the resulting active
            // state in a JSON event for the tracker.
            7 -> if (!Omid.isActive()) {
                Omid.activate((target as ContextHolder).contextRef.get() as Context)
                val tracker = com.vungle.warren.h1_2.b()
                val payload = JsonObject()
                payload.addProperty(
                    com.google.android.gms.internal.play_billing.a_2.c(15, payload, "event", 10),
                    true
                )
                val active = Omid.isActive()
                payload.addProperty(EventKeys.keyFor(3), active)
                val event = com.vungle.warren.model.b0_2()
                event.a = 15
                event.c = payload
                com.google.android.gms.internal.play_billing.a_2.i(payload, EventKeys.keyFor(2), tracker, event)
            }

            8 -> {
                val service = target as DownloadService
                // Clears cancellation and creates a fresh client for each run, then fetches the
                // first URL asynchronously. The identity Accept-Encoding asks for an uncompressed
                // body.
                service.cancelled = false
                service.client = HttpClient()
                val builder = RequestBuilder()
                builder.url(DownloadService.urls[0] as String)
                builder.addHeader("Accept-Encoding", "identity")
                builder.method("GET", null)
                builder.tag(Any::class.java, "c_tag")
                val call = service.client.newCall(builder.build())
                call.enqueue(ResponseCallback(this, 7))
            }

            // Rethrows target wrapped in a RuntimeException on whatever thread runs this job.
            9 -> throw RuntimeException(target as Exception)

            10 -> ((target as CallbackHolder).callback as LoadListener).notifyComplete()

            11 -> (target as LoadListener).onError()

            12 -> {
                val drawable = target as StateDrawable
                drawable.setRunning(true)
                drawable.invalidateSelf()
            }

            13 -> {
                val callback = target as DrawerDragCallback
                val edgeSize = callback.dragHelper.edgeSize
                val gravity = callback.gravity
                // Gravity 3 is left and 5 is right, as in android.view.Gravity.
                val leftEdge = gravity == 3
                val drawerLayout: DrawerLayout = callback.drawerLayout
                val view: View?
                val left: Int
                if (leftEdge) {
                    view = drawerLayout.f(3)
                    // Peek position shows only edgeSize pixels: a 300 px left drawer with a 20 px
                    // edge is placed at left -280, and a right drawer at layout width minus 20.
                    left = (if (view != null) -view.width else 0) + edgeSize
                } else {
                    view = drawerLayout.f(5)
                    left = drawerLayout.width - edgeSize
                }
                // Slides only when the drawer is further out than the peek position and j returns
                // 0 for it.
                if (view != null && (leftEdge && view.left < left || !leftEdge && view.left > left)
                    && drawerLayout.j(view) == 0
                ) {
                    val layoutParams = view.layoutParams as DrawerParams
                    callback.dragHelper.smoothSlideViewTo(view, left, view.top)
                    layoutParams.isPeeking = true
                    drawerLayout.invalidate()
                    val otherDrawer = drawerLayout.f(if (gravity == 3) 5 else 3)
                    if (otherDrawer != null) {
                        drawerLayout.c(otherDrawer, true)
                    }
                    // The t flag makes sure the cancel event goes to every child once per peek, so
                    // children drop touches that the drawer now owns.
                    if (!drawerLayout.t) {
                        val now = SystemClock.uptimeMillis()
                        val cancelEvent = MotionEvent.obtain(now, now, 3, 0f, 0f, 0)
                        val childCount = drawerLayout.childCount
                        for (i in 0 until childCount) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent)
                        }
                        cancelEvent.recycle()
                        drawerLayout.t = true
                    }
                }
            }

            14 -> ((target as CallbackHolder).animator as ObjectAnimator).resume()

            15 -> {
                val painter = target as StrokePainter
                // Blocks on the reference queue and releases each reference as it is enqueued; an
                // interrupt restores the thread's interrupt flag and ends the job.
                while (true) {
                    try {
                        while (true) {
                            painter.release((painter.payload as ReferenceQueue<*>).remove() as TrackedReference)
                        }
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }

            16 -> {
                val settler = target as StateSettler
                // Cleared first so the settler can be posted again. While the drag helper is still
                // settling it retries with the same target state; otherwise, only when the
                // behavior's N field is 2, it passes the target state to J.
                settler.isPosted = false
                val behavior = settler.behavior as BottomSheetBehavior<*>
                val dragHelper: DragHelper? = behavior.O
                if (dragHelper != null && dragHelper.settle()) {
                    settler.retry(settler.targetState)
                } else if (behavior.N == 2) {
                    behavior.J(settler.targetState)
                }
            }

            17 -> flushPendingInserts()

            18 -> {
                val snowfall = target as SnowfallView
                val flakes = snowfall.o
                if (flakes != null) {
                    var updated = false
                    for (flake in flakes) {
                        if (flake.isAlive()) {
                            // Each living flake moves by its speed per frame; the value in
                            // params.b serves as the bottom edge.
                            flake.x += flake.speedX
                            flake.y += flake.speedY
                            val y = flake.y
                            val params = flake.params
                            val height: Double = params.b.toDouble()
                            if (y > height) {
                                // Recycled flakes restart either through reset(null) or just above
                                // the top at -size. The skipNextReset flag picks reset(null) once,
                                // for a flake parked below the bottom. Flakes that are not
                                // recycled are parked one size below the bottom and marked.
                                if (flake.shouldRecycle) {
                                    if (flake.skipNextReset) {
                                        flake.skipNextReset = false
                                        flake.reset(null)
                                    } else {
                                        flake.reset(-flake.size.toDouble())
                                    }
                                } else {
                                    flake.y = height + flake.size
                                    flake.skipNextReset = true
                                }
                            }
                            if (params.j) {
                                val paint = flake.obtainPaint()
                                val maxAlpha = flake.alpha
                                val fadeHeight: Int = params.b
                                // Fades with depth: with height 1000, y 250 and alpha 200, the
                                // paint alpha is 750 / 1000 * 200 = 150.
                                paint.alpha = ((fadeHeight - flake.y).toFloat() / fadeHeight * maxAlpha).toInt()
                            }
                            updated = true
                        }
                    }
                    // Requests another frame only while at least one flake was alive, so the
                    // animation stops on its own.
                    if (updated) {
                        snowfall.postInvalidateOnAnimation()
                    }
                }
            }

            19 -> (target as ResultHandler).handle(null)

            20 -> {
                val task = target as DisplayTask
                val windowHelper = task.display.windowHelper
                val current = windowHelper.current
                // Only one message window at a time: a current binding whose root view is shown
                // blocks a new one.
                val shown = if (current == null) false else current.rootView().isShown
                val binding = task.binding
                if (shown) {
                    DisplayLog.log("Fiam already active. Cannot show new Fiam.")
                } else {
                    val activity = task.activity
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        val config = binding.config()
                        val params = WindowManager.LayoutParams(
                            config.width,
                            config.height, 1003, config.windowFlags, -3
                        )
                        val rect: Rect = WindowHelper.insets(activity)
                        // Tests the top gravity bit (48); top-anchored windows are pushed down by
                        // the top inset.
                        if ((config.gravity and 0x30) == 48) {
                            params.y = rect.top
                        }
                        params.dimAmount = 0.3f
                        params.gravity = config.gravity
                        params.windowAnimations = 0
                        val windowManager = activity.getSystemService("window") as WindowManager
                        windowManager.addView(binding.rootView(), params)
                        val insets: Rect = WindowHelper.insets(activity)
                        DisplayLog.logInts("Inset (top, bottom)", insets.top, insets.bottom)
                        DisplayLog.logInts("Inset (left, right)", insets.left, insets.right)
                        if (binding is BannerBinding) {
                            val dismissCallback = DismissCallback(binding, 8)
                            // A width of -1 (MATCH_PARENT) uses the plain swipe listener; narrower
                            // windows use the window variant, which also gets the layout params
                            // and window manager.
                            val touchListener: SwipeTouchListener = if (config.width == -1) {
                                SwipeTouchListener(binding.dismissView(), dismissCallback)
                            } else {
                                WindowSwipeTouchListener(
                                    binding.dismissView(), dismissCallback, params, windowManager, binding
                                )
                            }
                            binding.dismissView().setOnTouchListener(touchListener)
                        }
                        // Recorded only after the view was added, so the check above sees this
                        // window next time.
                        windowHelper.current = binding
                    } else {
                        DisplayLog.log("Activity is finishing or does not have valid window token. Cannot show FIAM.")
                    }
                }
                if (binding.config().animate) {
                    val display = task.display
                    val view = binding.rootView()
                    // Starts invisible and offset upward by its measured height, with a 1 ms
                    // animation whose listener is built from the view and the display's callback.
                    view.alpha = 0f
                    view.measure(-2, -2)
                    val point = Point(0, view.measuredHeight * -1)
                    view.animate().translationX(point.x.toFloat()).translationY(point.y.toFloat()).setDuration(1L)
                        .setListener(com.google.android.material.navigation.a_2(4, view, display.callback))
                }
            }

            21 -> (target as CompletionHandler).complete(null)

            22 -> WebSession.finish(target as WebSession)

            23 -> {
                val webView = target as WebView
                // Stops loading and detaches the client before clearing and destroying the view,
                // so the old client gets no callbacks for the blank load.
                webView.stopLoading()
                webView.setWebViewClient(null)
                if (Build.VERSION.SDK_INT >= 29) {
                    ApiHelper.prepareForDestroy(webView)
                }
                webView.loadData("", null, null)
                webView.destroy()
            }

            24 -> {
                val adWebView = target as AdWebView
                adWebView.stopLoading()
                adWebView.setWebViewClient(null)
                if (Build.VERSION.SDK_INT >= 29) {
                    ApiHelper.prepareForReset(adWebView)
                }
                // Unlike the branch above, the view is reset to a blank page but not destroyed, so
                // it can be used again.
                adWebView.loadUrl("about:blank")
            }

            else -> {
                // Fallback for any kind above 24: runs a JavaScript call in the ad view's web
                // view, and the result is ignored.
                val adView = target as com.vungle.warren.ui.view.a_2
                val webView: WebView = adView.f
                webView.evaluateJavascript("window.vungle.mraidBridge.notifyCommandComplete()", null)
            }
        }
    }
}
