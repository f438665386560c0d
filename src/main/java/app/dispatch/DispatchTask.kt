/*
 * Runs one deferred action per task, chosen by kind in run(). Each kind casts first and second to
 * the types its action needs, then calls into billing, playback, analytics, scheduling, dependency
 * providers, fonts, messaging, DRM or constraint tracking. Kinds 10, 18 and 21 hand off to private
 * helpers, and any kind outside 0 to 28 posts a delayed callback on the main looper. A task keeps
 * no state beyond its three constructor values, so whatever thread executes it does the work. The
 * casts throw when first or second does not match the type that kind expects.
 */
package app.dispatch

import analytics.EventInvocation
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioTrack
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.view.Surface
import android.view.View
import android.widget.Toast

import androidx.activity.ComponentActivity

import audio.AudioSink

import bandwidth.BandwidthMeter

import galdavio.shahjaleel.activity.BillingConnectorActivity

import app.constants.BillingResponse

import com.google.android.exoplayer2.util.ConditionVariable as p1
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.sdk.controller.t_2
import com.unity3d.services.store.core.api.Store
import com.zenvovel.ads.RunnableTask

import androidx.core.os.HandlerCompat as HandlerFactory

import components.LazySet
import components.OptionalProvider

import concurrent.PriorityThreadFactory
import concurrent.TaskResult

import controllers.ConstraintController

import core.WorkerWrapper

import drm.PreacquiredSessionReference

import events.AudioEventDispatcher
import events.VideoEventDispatcher

import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.extractor.SeekMap.Unseekable as UnseekableSeekMap

import androidx.core.content.res.ResourcesCompat.FontCallback

import futures.Cancellation

import transaction.DispatchHolder

import inject.Provider

import java.util.Arrays
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

import com.google.android.exoplayer2.video.VideoSize

import messaging.IntentHandler
import messaging.ResultSupplier

import navigation.BackPressedDispatcher

import player.ComponentListener
import com.google.android.exoplayer2.Format
import player.ListenerInvocation
import player.MediaSourceHolder
import com.google.android.exoplayer2.PlaybackException
import player.PlaybackInfoUpdate
import player.PlayerImpl
import com.google.android.exoplayer2.PlayerMessage
import player.PlaylistTimeline
import player.VideoSizeEvent

import product.PurchaseHolder

import source.ProgressiveMediaPeriod

import tasks.ResultHolder

import trackers.ConstraintTracker

import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Log

import video.Extractor

import work.CancellableTask

/**
 * Runnable that performs one of several deferred actions, chosen by [kind],
 * on the two objects it was created with.
 */
class DispatchTask(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    /**
     * Each branch reads first and second only as that branch's types, so the values given to the
     * constructor must match the kind chosen for it.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val listener = (first as BillingManager).eventSink
                // A null product id is concatenated as the text "null" rather than failing.
                val message = "The product id: " + (second as String?) + " doesn't seem to exist on Play Console"
                // The error carries fixed codes 3 and 99 together with the message built above.
                listener.onError(BillingResponse(3, message, 99))
            }
            1 -> {
                val listener = (first as BillingManager).eventSink
                val productId = (second as PurchaseHolder).productId
                val activity = listener.host as BillingConnectorActivity
                // A restored purchase only affects the activity when its product id matches the
                // activity's own, ignoring case; any other id leaves the screen untouched.
                if (productId.equals(activity.productId, ignoreCase = true)) {
                    activity.purchaseView.visibility = View.INVISIBLE
                    activity.purchaseRestored = true
                    // The order fields stored on the activity are resubmitted as a transaction
                    // after the view is hidden and the restored flag is set.
                    DispatchHolder(activity, 7).submitTransaction(
                        activity.orderId,
                        activity.orderTitle,
                        activity.orderAmount,
                        activity.orderUser,
                        activity.orderNote
                    )
                    Toast.makeText(activity, "The purchase was successfully made.", Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                Store.a(first as Int?, second as String?)
            }
            3 -> {
                (first as JobInfoSchedulerService).jobFinished(second as JobParameters?, false)
            }
            4 -> {
                // The observer's current network type is read at run time, not when the task was
                // created, and is then handed to the bandwidth meter.
                val networkType = (first as NetworkTypeObserver).getNetworkType()
                (second as BandwidthMeter).onNetworkTypeChanged(networkType)
            }
            5 -> {
                val task = first as Runnable
                val latch = second as CountDownLatch
                // The task runs first, and only afterwards is the latch passed to RunnableTask
                // with kind 13. An exception from the task propagates before that step.
                task.run()
                RunnableTask(latch, 13).run()
            }
            6 -> {
                val dispatcher = first as VideoEventDispatcher
                val player = (dispatcher.listener as ComponentListener).player
                val videoSize = second as VideoSize?
                val event = VideoSizeEvent(videoSize)
                // Listeners are notified under the fixed event code 25, with an event that wraps
                // the new video size.
                player.listeners.notifyListeners(25, event)
            }
            7 -> {
                val dispatcher = first as VideoEventDispatcher
                val collector = (dispatcher.listener as ComponentListener).player.analyticsCollector
                // A fresh event time is taken for each report, and the string payload goes out
                // under event id 1019.
                val eventTime = collector.generateEventTime()
                collector.sendEvent(eventTime, 1019, EventInvocation(eventTime, second as String?, 2))
            }
            8 -> {
                val dispatcher = first as VideoEventDispatcher
                val collector = (dispatcher.listener as ComponentListener).player.analyticsCollector
                val eventTime = collector.generateEventTime()
                // Same pattern as kind 7, but an exception payload is sent under event id 1030.
                collector.sendEvent(eventTime, 1030, EventInvocation(eventTime, second as Exception?, 18))
            }
            9 -> {
                val optionalProvider = first as OptionalProvider
                val newProvider = second as Provider
                // A delegate that is no longer EMPTY_PROVIDER means a provider was already
                // installed, so a second call fails before any state changes.
                if (optionalProvider.delegate !== OptionalProvider.EMPTY_PROVIDER) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The pending handler is read and cleared, and the delegate is swapped, as one
                // step under the provider's lock. The handler is then invoked outside the lock.
                val handler = synchronized(optionalProvider) {
                    val pending = optionalProvider.handler
                    optionalProvider.handler = null
                    optionalProvider.delegate = newProvider
                    pending
                }
                handler!!.handle(newProvider)
            }
            10 -> {
                enqueueResult()
            }
            11 -> {
                val activity = first as ComponentActivity
                val dispatcher = second as BackPressedDispatcher
                // Connects the activity to the back-pressed dispatcher's back-invoker observer.
                dispatcher.addObserverForBackInvoker(activity)
            }
            12 -> {
                val view = first as Extractor
                val oldTexture = view.surfaceTexture
                val oldSurface = view.surface
                val texture = second as SurfaceTexture
                // A new Surface is built from the incoming texture and stored alongside it before
                // any listener is told.
                val surface = Surface(texture)
                view.surfaceTexture = texture
                view.surface = surface
                // Every registered listener's player is pointed at the new surface before the old
                // texture and surface are released, so no player is left holding released objects
                // during the switch.
                for (listener in view.listeners as CopyOnWriteArrayList<ComponentListener>) {
                    listener.player.setVideoSurfaceInternal(surface)
                }
                if (oldTexture != null) {
                    oldTexture.release()
                }
                if (oldSurface != null) {
                    oldSurface.release()
                }
            }
            13 -> {
                val factory = first as PriorityThreadFactory
                // Priority and StrictMode policy are applied to the executing thread before the
                // wrapped runnable starts, so they cover the whole of its run.
                android.os.Process.setThreadPriority(factory.threadPriority)
                val policy = factory.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (second as Runnable).run()
            }
            14 -> {
                val callable = first as Callable<*>
                val holder = second as ResultHolder
                try {
                    // Any Exception from the callable goes to the future as a failure instead of
                    // propagating. Errors are not caught.
                    val result = callable.call()
                    (holder.future as TaskResult).setResult(result)
                } catch (e: Exception) {
                    (holder.future as TaskResult).setException(e)
                }
            }
            15 -> {
                val nativeAd = first as LevelPlayNativeAd
                val listener = nativeAd.c
                // Without a listener on the ad, the load failure is dropped.
                if (listener != null) {
                    listener.onAdLoadFailed(nativeAd, second as IronSourceError?)
                }
            }
            16 -> {
                val wrapper = first as WorkerWrapper
                val future = second as CancellableTask
                // The task is cancelled, with interruption allowed, only when the wrapper's result
                // future already holds a Cancellation.
                if (wrapper.resultFuture.value is Cancellation) {
                    future.cancel(true)
                }
            }
            17 -> {
                // Applies a playback info update once every pending operation has been acknowledged.
                val player = first as PlayerImpl
                val update = second as PlaybackInfoUpdate
                // Acks are subtracted first, and the update is applied only once the count reaches
                // zero. For example, 3 pending minus 2 in this update leaves 1, so nothing is
                // published yet.
                player.pendingOperationAcks -= update.operationAcks
                val pendingAcks = player.pendingOperationAcks
                var positionChanged = true
                var discontinuityPositionUs = -9223372036854775807L
                // The discontinuity and play-when-ready reasons are recorded even while acks are
                // pending, so a later update that brings the count to zero still reports them.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason
                    player.pendingDiscontinuity = true
                }
                if (update.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason
                }
                if (pendingAcks == 0) {
                    val newTimeline = update.playbackInfo.timeline
                    // When the timeline goes from non-empty to empty, the masking window index and
                    // position are reset.
                    if (!player.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingWindowPositionMs = 0L
                    }
                    if (!newTimeline.isEmpty()) {
                        val timelines = Arrays.asList(*(newTimeline as PlaylistTimeline).timelines)
                        // Each media source holder takes the child timeline at the same index, so
                        // both lists must be the same length or checkState throws.
                        Assertions.checkState(timelines.size == player.mediaSourceHolders.size)
                        for (index in timelines.indices) {
                            (player.mediaSourceHolders[index] as MediaSourceHolder).timeline = timelines[index]
                        }
                    }
                    if (player.pendingDiscontinuity) {
                        // A discontinuity that lands in the same period at exactly the current
                        // position is not reported as a position change.
                        if (update.playbackInfo.periodId.equals(player.playbackInfo.periodId)
                            && update.playbackInfo.discontinuityStartPositionUs == player.playbackInfo.positionUs
                        ) {
                            positionChanged = false
                        }
                        if (positionChanged) {
                            // For a non-ad period in a non-empty timeline, the start position is
                            // made window-relative. getPeriodByUid fills the player's reused
                            // period object, and its window offset is then added. For example, a
                            // start of 2,000,000 us plus an offset of 500,000 us gives 2,500,000
                            // us.
                            discontinuityPositionUs = if (!newTimeline.isEmpty() && !update.playbackInfo.periodId.isAd()) {
                                val info = update.playbackInfo
                                val periodId = info.periodId
                                val startPositionUs = info.discontinuityStartPositionUs
                                val periodUid = periodId.periodUid
                                val period = player.period
                                newTimeline.getPeriodByUid(periodUid, period)
                                startPositionUs + period.positionInWindowUs
                            } else {
                                update.playbackInfo.discontinuityStartPositionUs
                            }
                        }
                    } else {
                        // With no pending discontinuity, the sentinel position is kept and no
                        // position change is reported.
                        discontinuityPositionUs = -9223372036854775807L
                        positionChanged = false
                    }
                    // The flag is cleared before publishing, so the next update starts with no
                    // leftover discontinuity.
                    player.pendingDiscontinuity = false
                    player.updatePlaybackInfo(
                        update.playbackInfo,
                        1,
                        player.pendingPlayWhenReadyChangeReason,
                        positionChanged,
                        player.pendingDiscontinuityReason,
                        discontinuityPositionUs,
                        -1,
                        false
                    )
                }
            }
            18 -> {
                deliverMessage()
            }
            19 -> {
                (first as FontCallback).onFontRetrieved(second as Typeface)
            }
            20 -> {
                val dispatcher = first as AudioEventDispatcher
                val collector = (dispatcher.listener as ComponentListener).player.analyticsCollector
                val eventTime = collector.generateEventTime()
                val decoderName = second as String?
                collector.sendEvent(eventTime, 1012, ListenerInvocation(eventTime, decoderName, 19))
            }
            21 -> {
                releaseAudioTrack()
            }
            22 -> {
                val controller = first as t_2
                // The id read from the controller and the message string are combined, and the
                // result is passed on through controller.X.
                val id = controller.k()
                val message = second as String?
                val script = com.ironsource.sdk.controller.l_2.b_2(message, id).a()
                controller.X.a(script)
            }
            23 -> {
                // The intent may be null; it is passed through unchanged.
                IntentHandler.handleIntent(second as Intent?)
            }
            24 -> {
                val completion = second as TaskCompletionSource<Any?>
                val messaging = first as FirebaseMessaging
                try {
                    // The value or the exception from the call completes the task source, so
                    // callers waiting on its task always get one outcome.
                    completion.setResult(messaging.a())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            25 -> {
                val completion = second as TaskCompletionSource<Any?>
                val supplier = first as ResultSupplier
                try {
                    // Same completion pattern as kind 24, with the supplier's value.
                    completion.setResult(supplier.get())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            26 -> {
                val reference = first as PreacquiredSessionReference
                val manager = reference.manager
                // Nothing happens when manager.q is 0 or the reference was already released.
                // Otherwise manager.u must be non-null, or !! throws.
                if (manager.q != 0 && !reference.isReleased) {
                    val looper = manager.u!!
                    // The given format is passed to manager.a together with the looper and the
                    // reference's event dispatcher, and the result is stored as the reference's
                    // session.
                    reference.session = manager.a(looper, reference.eventDispatcher, second as Format?, false)
                    manager.o.add(reference)
                }
            }
            27 -> {
                val period = first as ProgressiveMediaPeriod
                val icyHeaders = period.icyHeaders
                val seekMap = second as SeekMap
                // When ICY headers are present, the period gets an unseekable map instead of the
                // extractor's, but the duration still comes from the extractor's map.
                period.seekMap = if (icyHeaders == null) seekMap else UnseekableSeekMap(-9223372036854775807L)
                period.durationUs = seekMap.getDurationUs()
                var isLive = false
                // A stream counts as live only when its length is unknown and the seek map reports
                // the sentinel duration; either known value makes it non-live.
                if (!period.isLengthKnown && seekMap.getDurationUs() == -9223372036854775807L) {
                    isLive = true
                }
                period.isLive = isLive
                period.dataType = if (!isLive) 1 else 7
                val durationUs = period.durationUs
                val isSeekable = seekMap.isSeekable()
                val live = period.isLive
                // The listener receives the duration, the seekability of the original map and the
                // live flag.
                period.listener.onSourceInfoRefreshed(durationUs, isSeekable, live)
                // Preparation is attempted again only if the period has not already finished
                // preparing.
                if (!period.prepared) {
                    period.maybeFinishPrepare()
                }
            }
            28 -> {
                val listeners = first as List<*>
                val tracker = second as ConstraintTracker
                for (controller in listeners as List<ConstraintController>) {
                    // The tracker's current state is read again for each controller, then stored
                    // on it and passed to its callback.
                    val state = tracker.currentState
                    controller.currentValue = state
                    controller.updateCallback(controller.callback, state)
                }
            }
            else -> {
                val handler: Handler
                if (Build.VERSION.SDK_INT >= 28) {
                    // From API 28 the handler is asynchronous, so its messages are not held back
                    // by synchronization barriers; older versions use a plain main-looper handler.
                    handler = HandlerFactory.createAsync(Looper.getMainLooper())
                } else {
                    val mainLooper = Looper.getMainLooper()
                    handler = Handler(mainLooper)
                }
                // nextInt(1000) gives 0 to 999, so the callback runs 5000 to 5999 ms later. For
                // example, a draw of 250 gives a delay of 5250 ms.
                val delay = Random().nextInt(Math.max(1000, 1))
                val context = second as Context?
                handler.postDelayed(androidx.appcompat.app.p(context, 1), (delay + 5000).toLong())
            }
        }
    }

    /**
     * Runs for kind 18: delivers a player message to its target off the playback thread.
     */
    private fun deliverMessage() {
        val message = second as PlayerMessage
        try {
            synchronized(message) { }
            try {
                message.target.handleMessage(message.type, message.payload)
            } finally {
                // The message is marked processed even when handling throws.
                message.markAsProcessed(true)
            }
        } catch (e: PlaybackException) {
            Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
            // A PlaybackException is logged and rethrown unchecked, so it reaches the executing
            // thread instead of being swallowed.
            throw RuntimeException(e)
        }
    }

    /**
     * Runs for kind 21: frees an audio track on the release executor.
     */
    private fun releaseAudioTrack() {
        val audioTrack = first as AudioTrack
        val condition = second as p1
        try {
            audioTrack.flush()
            audioTrack.release()
        } finally {
            // The condition is opened in finally, so anything waiting on it is released even if
            // flush or release throws.
            condition.open()
            synchronized(AudioSink.releaseExecutorLock) {
                // Each finished release decrements the shared count under its lock. The release
                // that brings the count to zero shuts the executor down and clears the reference.
                if (--AudioSink.pendingReleaseCount == 0) {
                    AudioSink.releaseExecutor.shutdown()
                    AudioSink.releaseExecutor = null
                }
            }
        }
    }

    /**
     * Runs for kind 10: adds a provider's value to a set that may not be built yet.
     */
    private fun enqueueResult() {
        val set = first as LazySet
        val provider = second as Provider
        synchronized(set) {
            // Until the real set exists, the provider is queued unresolved. Afterwards its value
            // is added directly, with both paths under the set's monitor.
            if (set.actualSet == null) {
                set.providers.add(provider)
            } else {
                set.actualSet.add(provider.get())
            }
        }
    }
}
