/*
 * Each instance pairs a target with a taskId, and run casts target to the type its branch expects,
 * so an id paired with a target of another type throws ClassCastException when run. Several
 * branches clear a flag, reference or pending callback after acting, so running the same instance
 * again does less or nothing. Every id without its own branch, negative ids included, falls to the
 * final else.
 */
package com.zenvovel.ads

import android.app.Activity
import android.content.Intent
import android.os.Build

import analytics.EventCollector
import analytics.ReleaseEvent

import galdavio.shahjaleel.activity.AlbumsByCatActivity
import galdavio.shahjaleel.activity.AudioByIDActivity
import galdavio.shahjaleel.activity.CommentActivity
import galdavio.shahjaleel.activity.DriveModeActivity
import galdavio.shahjaleel.activity.LauncherActivity
import galdavio.shahjaleel.activity.MainActivity
import galdavio.shahjaleel.activity.MyApplication
import galdavio.shahjaleel.activity.NSoftsPlayerActivity
import galdavio.shahjaleel.activity.NewsActivity
import galdavio.shahjaleel.activity.NotificationActivity

import app.connection.BillingStateListener as BillingConnection
import app.listeners.PaginationScrollListener

import com.google.android.material.sidesheet.SideSheetBehavior
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.kc
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.p
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.mediationsdk.utils.ErrorBuilder
import com.ironsource.o9_2
import com.ironsource.xb_2

import compat.RecreateCallbacks
import compat.RecreateHelper
import config.AppConfig
import app.constants.BillingResponse as BillingError
import java.util.concurrent.Executor as TaskExecutor
import jobs.PairRunnable
import observe.ObservedTask
import pending.PendingUpdater
import app.dispatch.BillingManager as PurchaseManager
import registry.CallbackRegistry
import registry.HostRunnable
import registry.RegistrationTask
import render.SurfaceListener
import sheet.SheetSettleTask
import android.app.Activity as OwnerState
import tasks.CountdownTask
import toggle.ToggleState
import ui.DeferredRunner
import ui.DrawNotifier
import video.SurfaceTextureView
import work.TaskRunnable

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

/**
 * Runs one of several deferred actions on [target], selected by [taskId].
 */
class RunnableTask(val target: Any, val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> ScheduledCallback.execute(target as ScheduledCallback)

            1 -> {
                // Only a pending update is dispatched, with the last stored value and true, but
                // isPending is cleared either way, so a repeat run sends nothing until something
                // sets it again.
                val task = target as PendingUpdater
                if (task.isPending) {
                    task.dispatchUpdate(task.lastValue, true)
                }
                task.isPending = false
            }

            2 -> {
                val task = target as ToggleState
                // Works out to enabled && !locked: true stays true only when not locked, and false
                // stays false, so this branch can switch the state off but never on.
                task.enabled = if ((task.enabled && task.locked) || !task.enabled) false else true
            }

            3 -> {
                val task = target as kc
                task.f = true
            }

            4 -> (target as com.ironsource.a7_2).onUIReady()

            5 -> (target as kc.b).onUIReady()

            6 -> (target as o9_2).F()

            7 -> {
                // Children of c are removed first, and c itself is taken out of the test-suite
                // activity's container only when that activity can still be obtained; the field is
                // nulled in every case.
                val task = target as xb_2
                task.c?.removeAllViews()
                val bannerActivity = task.a.get() as TestSuiteActivity?
                if (bannerActivity != null) {
                    val container = bannerActivity.container
                    container?.removeView(task.c)
                }
                task.c = null
            }

            8 -> {
                // Reports a disconnect as an error through the billing manager's eventSink, with
                // the numeric codes passed through as they are.
                val task = target as BillingConnection
                (task.manager as PurchaseManager).eventSink.onError(
                    BillingError(
                        2,
                        "Billing service: disconnected",
                        99
                    )
                )
            }

            9 -> {
                val dispatcher = target as CountdownTask
                // The decrement and the checks run under dispatcher.lock, and nothing happens once
                // the dispatcher is cancelled. Starting at 2, the first run leaves 1 and returns,
                // the second reaches 0 and calls complete, and a third would reach -1 and call
                // fail with IllegalStateException.
                synchronized(dispatcher.lock) {
                    if (!dispatcher.isCancelled) {
                        dispatcher.remaining--
                        if (dispatcher.remaining > 0L) {
                            // Because synchronized is inline, this return leaves the whole run
                            // method, not just the block.
                            return
                        }
                        if (dispatcher.remaining < 0L) {
                            dispatcher.fail(IllegalStateException())
                        } else {
                            dispatcher.complete()
                        }
                    }
                }
            }

            10 -> (target as Function0<*>).invoke()

            11 -> {
                // Hands a new TaskRunnable for this observer to the observer's executor, so the
                // follow-up work runs wherever that executor runs it rather than here.
                val observer = target as ObservedTask
                (observer.executor as TaskExecutor).execute(TaskRunnable(observer, 19))
            }

            12 -> {
                val task = target as SheetSettleTask
                task.isPosted = false
                val sideSheetBehavior = task.behavior as SideSheetBehavior<*>
                val dragHelper = sideSheetBehavior.k
                // While continueSettling(true) returns true, settleTo is called again with the
                // same targetState; the other path is tried only when it returns false or the
                // helper is null.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    task.settleTo(task.targetState)
                } else if (sideSheetBehavior.j == 2) {
                    sideSheetBehavior.x(task.targetState)
                }
            }

            13 -> {
                val threadManager = IronSourceThreadManager.INSTANCE
                val countDownLatch = target as CountDownLatch
                countDownLatch.countDown()
            }

            14 -> {
                val task = target as DeferredRunner
                // The pending runnable runs at most once through this path, because the field is
                // nulled straight after; if run throws, the field stays set.
                task.pendingRunnable?.run()
                task.pendingRunnable = null
            }

            15 -> DrawNotifier.dispatch(target as DrawNotifier)

            16 -> {
                val surfaceTextureListener = target as SurfaceTextureView
                val textureSurface = surfaceTextureListener.surface
                // Every listener's player is detached from the surface before the surface and its
                // texture are released, and only when a surface exists; both fields are then
                // nulled, so a second run finds nothing to release.
                if (textureSurface != null) {
                    for (next in surfaceTextureListener.listeners as CopyOnWriteArrayList<SurfaceListener>) {
                        next.player.setVideoSurface(null)
                    }
                }

                surfaceTextureListener.surfaceTexture?.release()

                textureSurface?.release()

                surfaceTextureListener.surfaceTexture = null
                surfaceTextureListener.surface = null
            }

            17 -> {
                val task = target as LevelPlayNativeAd
                // The compareAndSet guard lets the setup block run only on the first run for this
                // ad, even across threads, and later runs go straight to the load-or-fail step.
                if (task.g.compareAndSet(false, true)) {
                    val sdkInitializer = p.o().i()
                    task.d = sdkInitializer
                    if (sdkInitializer != null) {
                        sdkInitializer.a(task)
                        task.b =
                            Placement(p.o().o(task.a))
                    }
                }
                // If no initializer was stored, the load-failed callback gets an init-failed
                // error, and if that callback is null too, nothing is reported.
                task.d?.a(task.b) ?: task.c?.onAdLoadFailed(
                    task, ErrorBuilder.buildInitFailedError(
                        "init() has failed",
                        "Native Ad"
                    )
                )
            }

            18 -> {
                val unregisterCallback = target as CallbackRegistry
                unregisterCallback.registration?.let {
                    val baseActivity = it.owner as OwnerState
                    // Unregistering happens only while the owning activity is neither destroyed
                    // nor finishing, but pendingCallback is cleared in all cases.
                    if (!baseActivity.isDestroyed && !baseActivity.isFinishing) {
                        it.unregister()
                    }
                }
                unregisterCallback.pendingCallback = null
            }

            19 -> {
                val create = target as RegistrationTask
                // Does no work itself: it posts a HostRunnable for the host onto the host's
                // registry, and that work happens when the registry runs it.
                val breachSdkListener = create.host
                (breachSdkListener.registry as CallbackRegistry).post(HostRunnable(breachSdkListener, 0))
            }

            20 -> {
                val activity = target as Activity
                // A finishing activity is left alone. From API 28 up a plain recreate is used;
                // below that the branch tries a relaunch through RecreateHelper's reflected
                // members and falls back to recreate whenever that cannot be done.
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt >= 28) {
                        // Reading the field makes sure the helper's reflective lookups are initialized
                        val activityThreadClass = RecreateHelper.activityThreadClass
                        activity.recreate()
                    } else {
                        val activityThreadClass = RecreateHelper.activityThreadClass
                        // True only on API 26 and 27, which invoke the reflected relaunch method
                        // instead of recreate. On 27 with relaunchMethod null the check below
                        // fails and the code goes straight to the plain recreate at the end.
                        val needsRelaunch = if (sdkInt != 26 && sdkInt != 27) {
                            false
                        } else {
                            true
                        }
                        val getTargetActivity = RecreateHelper.relaunchMethod
                        if ((!needsRelaunch || getTargetActivity != null) &&
                            (RecreateHelper.stopWithTwoParams != null || RecreateHelper.stopWithThreeParams != null)
                        ) {
                            try {
                                val fieldToken = RecreateHelper.tokenField.get(activity)
                                val fieldActivityClientRecord =
                                    if (fieldToken != null) RecreateHelper.mainThreadField.get(activity) else null
                                if (fieldToken != null && fieldActivityClientRecord != null) {
                                    val application = activity.application
                                    val activityCallbacks = RecreateCallbacks(activity)
                                    // Callbacks are registered before the relaunch, and
                                    // PairRunnable posts go to the main handler before it and, in
                                    // the finally, after it, so the second post is queued even if
                                    // recreate or the reflective invoke throws.
                                    application.registerActivityLifecycleCallbacks(activityCallbacks)
                                    val handlerForMainLooper = RecreateHelper.mainHandler
                                    try {
                                        handlerForMainLooper.post(PairRunnable(1, activityCallbacks, fieldToken))
                                        try {
                                            if (sdkInt != 26 && sdkInt != 27) {
                                                activity.recreate()
                                            } else {
                                                getTargetActivity!!.invoke(
                                                    fieldActivityClientRecord, fieldToken,
                                                    null, null, 0, false, null, null, false, false
                                                )
                                            }
                                        } finally {
                                            handlerForMainLooper.post(PairRunnable(2, application, activityCallbacks))
                                        }
                                        // Returning here skips the fallback, while any Throwable
                                        // during the attempt is swallowed and control reaches the
                                        // plain recreate instead.
                                        return
                                    } catch (unused: Throwable) {
                                    }
                                }
                            } catch (unused: Throwable) {
                            }
                        }
                        activity.recreate()
                    }
                }
            }

            21 -> {
                val task = target as EventCollector
                // The event time is read once, so the sent event and the ReleaseEvent carry the
                // same value, and listeners are released only after the event is sent.
                val eventTime = task.currentEventTime()
                task.sendEvent(eventTime, 1028, ReleaseEvent(eventTime))
                task.listeners.release()
            }

            22 -> {
                val task = (target as app.listeners.PaginationScrollListener).host as AlbumsByCatActivity
                // hasLoaded is set before loadAlbums runs, and the audio and comment branches
                // below follow the same order.
                task.hasLoaded = true
                task.loadAlbums()

            }

            23 -> {
                val task = (target as app.listeners.PaginationScrollListener).host as AudioByIDActivity
                task.hasLoaded = true
                task.loadAudios()
            }

            24 -> {
                val task = (target as PaginationScrollListener).host as CommentActivity
                task.hasLoaded = true
                task.loadComments()

            }

            25 -> (target as DriveModeActivity).updateUi()
            26 -> {

                val ad_activity = target as LauncherActivity
                // appState!! throws if the application holds no appState.
                val appState = (ad_activity.application as MyApplication).appState!!
                // Traced: with an ad available, appOpenFlag false and showingAds false, the ad is
                // shown; with an ad available and showingAds true, nothing happens. With
                // appOpenFlag true and showingAds false, or with no ad at all, MainActivity opens
                // with FLAG_ACTIVITY_CLEAR_TOP and the launcher finishes.
                if (appState.appOpenAdIsAvailable() && (!AppConfig.appOpenFlag || appState.showingAds)) {
                    if (appState.appOpenAdIsAvailable() && !appState.showingAds) {
                        appState.showAdIfAvailable(ad_activity)
                        return
                    }
                    return
                } else {
                    var intent = Intent(ad_activity, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    ad_activity.startActivity(intent)
                    ad_activity.finish()
                    return
                }
            }

            27 -> (target as NSoftsPlayerActivity).updatePlayer()
            28 -> {
                val task = (target as PaginationScrollListener).host as NewsActivity
                // Unlike the other pagination branches, this one sets finishedFlag rather than
                // hasLoaded before loading.
                task.finishedFlag = true
                task.loadNews()
            }

            else -> {
                // Catches every remaining id, so target must then be a PaginationScrollListener
                // whose host is a NotificationActivity.
                val task = (target as PaginationScrollListener).host as NotificationActivity
                task.hasLoaded = true
                task.loadNotifications()
            }
        }
    }
}
