/*
 * Routes many unrelated callback interfaces through one class. Each instance holds a target object
 * and an integer kind, and each overridden method casts target to the type that kind implies and
 * then acts on it. The click, cancel, auth-completion and palette callbacks branch on kind to
 * launch activities, start the player service or tint views. The playback-metrics, seek-position
 * and messaging methods read fields from target. The two secondary constructors fix kind at 0 or 1
 * for the frame-counter and load-error paths of invoke, and onFailure forwards to onError so both
 * feed the same error collector.
 */
package app.callback2

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.View
import galdavio.shahjaleel.activity.AudioByDBPlaylistActivity
import galdavio.shahjaleel.activity.DialogActivity
import galdavio.shahjaleel.activity.DownloadActivity
import galdavio.shahjaleel.activity.DriveModeActivity
import galdavio.shahjaleel.activity.ForgotPasswordActivity
import galdavio.shahjaleel.activity.MainActivity
import galdavio.shahjaleel.activity.NSoftsPlayerActivity
import galdavio.shahjaleel.activity.OfflinePlaylistBySongActivity
import galdavio.shahjaleel.activity.OfflineSongByActivity
import galdavio.shahjaleel.activity.PlayerService
import galdavio.shahjaleel.activity.SignInActivity
import com.galdavio.shahjaleel.R
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import app.database.AdapterClickListener
import androidx.core.content.ContextCompat as ActivityLauncher
import app.work.tasks.MessageCallbacks
import app.data.AppHelper
import app.ui.home.MyPlaylistFragment
import app.ui.home.AudioFragment
import app.ui2.ArtistListFragment
import app.ui2.PlaylistFragment
import app.ui.home.AudioFragment as SongsFragment
import app.models.Artist
import app.models.Playlist
import com.google.android.exoplayer2.util.ListenerSet.Event as ListenerEvent
import com.google.android.exoplayer2.util.Util as SdkHelper
import app.interfaces.ItemClickListener
import app.recycler.SelectionCallback
import com.google.android.gms.tasks.OnFailureListener as FailureListener
import androidx.palette.graphics.Palette as ColorPalette
import androidx.palette.graphics.Palette.PaletteAsyncListener as PaletteCallback
import androidx.palette.graphics.Target as SwatchTarget
import app.components.InstanceFactory
import app.injection.DependencyContainer
import app.functions.ValueConsumer
import app.ui.click.CancelCallback
import app.errorhandling.ErrorListener
import com.google.android.exoplayer2.extractor.FlacStreamMetadata as StreamMetadata
import media.extractor.TimeToPosition
import app.campaign.TriggeredMessage
import app.messaging.MessagingEngine
import app.listeners.DriveModeBlurCallback as ColorLoader
import com.google.android.exoplayer2.decoder.DecoderCounters as FrameCounters
import com.google.android.exoplayer2.analytics.AnalyticsListener as PlaybackListener
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime as PlaybackEventTime
import com.google.android.exoplayer2.source.MediaLoadData as LoadData
import com.google.android.exoplayer2.source.LoadEventInfo as LoadInfo
import app.errors.ErrorCollector
import app.push.PendingRequest
import app.push.PushIntents
import app.remote.RegisterTask as ApiTask
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.ScheduledFuture

// kind selects which of the wrapped callback behaviours this instance performs
class CallbackAdapter(
    val target: Any,
    val kind: Int
) : ListenerEvent<Any>, ItemClickListener, SelectionCallback, FailureListener, PaletteCallback, OnCompleteListener<com.google.firebase.auth.AuthResult>,
    Continuation<Any?, Any?>, InstanceFactory, ValueConsumer, CancelCallback, ErrorListener, TimeToPosition {

    /**
     * Stores the decoder counters as target with kind 0, so invoke later adds their dropped and
     * rendered buffer counts to the metrics listener; the event time is not kept.
     */
    public constructor(eventTime: PlaybackEventTime, counters: FrameCounters) : this(counters, 0)

    /**
     * Keeps only the media load data, with kind 1, so invoke copies its data type into the
     * listener's error field; the event time, load info, exception and cancel flag are all
     * dropped.
     */
    public constructor(
        eventTime: PlaybackEventTime,
        loadInfo: LoadInfo,
        loadData: LoadData,
        error: IOException,
        wasCanceled: Boolean
    ) : this(loadData, 1)

    /**
     * The single-argument click passes an empty string as the second argument of showInterAd on
     * the target.
     */
    override fun onItemClick(position: Int) {
        (target as AdapterClickListener).showInterAd(position, "")
    }

    /**
     * Builds per-message callbacks from the engine's shared factory and hands the triggered
     * message to the display; when the engine has no display, the message is dropped without any
     * callbacks being built.
     */
    override fun accept(value: Any?) {
        val triggered = value as TriggeredMessage
        val engine = target as MessagingEngine
        val display = engine.display
        if (display != null) {
            val message = triggered.message
            val factory = engine.callbacksFactory
            val metricsLogger = factory.metricsLogger
            val dataCollection = factory.dataCollection
            val triggeringEvent = triggered.triggeringEvent
            val impressionStore = factory.impressionStore
            val clock = factory.clock
            val schedulers = factory.schedulers
            val rateLimiter = factory.rateLimiter
            val rateLimit = factory.rateLimit
            // The message and triggering event come from the triggered value, while every other
            // argument is taken from the shared factory, in the order the MessageCallbacks
            // constructor expects.
            val callbacks = MessageCallbacks(
                impressionStore, clock, schedulers, rateLimiter, rateLimit,
                metricsLogger, dataCollection, message, triggeringEvent
            )
            display.displayMessage(message, callbacks)
        }
    }

    /**
     * Delegating to onError records Task failures in the same collector as every other error and
     * notifies its callback.
     */
    override fun onFailure(e: Exception) {
        onError(e)
    }

    /**
     * Kind 5 tints the two drive-mode background views with the palette's vibrant colour; any
     * other kind tints the player activity's two buttons and sets their text white. A null palette
     * or a missing vibrant swatch leaves the views unchanged.
     */
    override fun onGenerated(palette: ColorPalette?) {
        when (kind) {
            5 -> {
                val activity = (target as ColorLoader).activity as DriveModeActivity
                if (palette != null) {
                    val swatch = palette.getSwatchForTarget(SwatchTarget.VIBRANT)
                    if (swatch != null) {
                        try {
                            val color = swatch.rgb
                            val view1 = activity.findViewById<View>(R.id.view_1)
                            val view2 = activity.findViewById<View>(R.id.view_2)
                            // The non-null assertions throw if either view id is absent from the
                            // current layout, and the surrounding catch turns that into a printed
                            // stack trace instead of a crash.
                            view1!!.backgroundTintList = ColorStateList.valueOf(color)
                            view2!!.backgroundTintList = ColorStateList.valueOf(color)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            else -> {
                val activity = (target as ColorLoader).activity as NSoftsPlayerActivity
                if (palette != null) {
                    val swatch = palette.getSwatchForTarget(SwatchTarget.VIBRANT)
                    if (swatch != null) {
                        try {
                            val color = swatch.rgb
                            activity.primaryButton.backgroundTintList = ColorStateList.valueOf(color)
                            activity.secondaryButton.backgroundTintList = ColorStateList.valueOf(color)
                            activity.primaryButton.setTextColor(ActivityLauncher.getColor(activity, com.zenvovel.ads.R.color.white))
                            activity.secondaryButton.setTextColor(ActivityLauncher.getColor(activity, com.zenvovel.ads.R.color.white))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Kinds 3, 8, 9, 22 and the default all start PlayerService with the play action from the
     * owning screen, while kinds 21, 23 and 25 open a screen for the item at position. For those
     * three kinds, position must be a valid index into the adapter list, or the lookup throws.
     */
    override fun onItemClick(position: Int, s: String?) {
        val owner = target
        when (kind) {
            3 -> {
                val noCode = DownloadActivity.NO_CODE
                val downloadActivity = owner as DownloadActivity
                val intent = Intent(downloadActivity, PlayerService::class.java)
                intent.action = "action.ACTION_PLAY"
                downloadActivity.startService(intent)
            }
            8 -> {
                val defaultCode = OfflinePlaylistBySongActivity.DEFAULT_CODE
                val offlinePlaylistBySongActivity = owner as OfflinePlaylistBySongActivity
                val intent = Intent(offlinePlaylistBySongActivity, PlayerService::class.java)
                intent.action = "action.ACTION_PLAY"
                offlinePlaylistBySongActivity.startService(intent)
            }
            9 -> {
                val defaultValue = OfflineSongByActivity.DEFAULT_VALUE
                val offlineSongByActivity = owner as OfflineSongByActivity
                val intent = Intent(offlineSongByActivity, PlayerService::class.java)
                intent.action = "action.ACTION_PLAY"
                offlineSongByActivity.startService(intent)
            }
            21 -> {
                val myPlaylistFragment = owner as MyPlaylistFragment
                val intent = Intent(myPlaylistFragment.activity, AudioByDBPlaylistActivity::class.java)
                val myPlaylistAdapter = myPlaylistFragment.adapter
                // The playlist travels under the key item, so the receiving activity must read it
                // back with that key.
                val playlist = myPlaylistAdapter.songs[position] as Playlist
                intent.putExtra("item", playlist)
                myPlaylistFragment.startActivity(intent)
            }
            22 -> {
                val audioFragment = owner as AudioFragment
                val intent = Intent(audioFragment.activity, PlayerService::class.java)
                intent.action = "action.ACTION_PLAY"
                audioFragment.requireActivity().startService(intent)
            }
            23 -> {
                val artistListFragment = owner as ArtistListFragment
                val intent = Intent(artistListFragment.activity, OfflineSongByActivity::class.java)
                // The opened screen gets the localized artist label as type plus the artist's id
                // and name; for example, position 2 sends the id and name of the third artist in
                // the adapter.
                intent.putExtra("type", artistListFragment.getString(R.string.artist))
                intent.putExtra("id", (artistListFragment.adapter.items[position] as Artist).id)
                intent.putExtra("name", (artistListFragment.adapter.items[position] as Artist).name)
                artistListFragment.startActivity(intent)
            }
            25 -> {
                val playlistFragment = owner as PlaylistFragment
                val intent = Intent(playlistFragment.activity, OfflinePlaylistBySongActivity::class.java)
                intent.putExtra("item", playlistFragment.adapter.songs[position] as Playlist)
                playlistFragment.startActivity(intent)
            }
            else -> {
                // Only this branch catches exceptions, so a fragment that is no longer attached
                // makes requireActivity throw and just prints a stack trace here.
                val songsFragment = owner as SongsFragment
                try {
                    val intent = Intent(songsFragment.activity, PlayerService::class.java)
                    intent.action = "action.ACTION_PLAY"
                    songsFragment.requireActivity().startService(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Kind 20 builds the instance through the in-app messaging registrar and any other kind
     * through the display registrar; target must be the matching registrar.
     */
    override fun create(container: DependencyContainer?): Any {
        return when (kind) {
            20 -> FirebaseInAppMessagingRegistrar.a(target as FirebaseInAppMessagingRegistrar, container)
            else -> FirebaseInAppMessagingDisplayRegistrar.a(target as FirebaseInAppMessagingDisplayRegistrar, container)
        }
    }

    /**
     * Kind 0 accumulates frame statistics from the decoder counters held in target; any other kind
     * records the data type of the failed load.
     */
    override fun invoke(value: Any) {
        val mode = kind
        val listener = value as PlaybackListener
        when (mode) {
            0 -> {
                val metrics = listener as PlaybackMetricsListener
                val dropped = metrics.droppedFrames
                val counters = target as FrameCounters
                val droppedCount = counters.droppedBufferCount
                // The dropped and played totals are running sums across calls; for example, 3
                // dropped so far plus a droppedBufferCount of 2 gives 5. Delivering the same
                // counters twice therefore counts their frames twice.
                metrics.droppedFrames = dropped + droppedCount
                metrics.playedFrames += counters.renderedOutputBufferCount
            }
            else -> {
                val metrics = listener as PlaybackMetricsListener
                metrics.errorDataType = (target as LoadData).dataType
            }
        }
    }

    /**
     * Treats l as microseconds and converts it to a sample index; for example, 500000 at a sample
     * rate of 44100 gives 22050. The result is clamped to the range 0 to totalSamples minus 1.
     */
    override fun getPosition(l: Long): Long {
        val metadata = target as StreamMetadata
        return SdkHelper.constrainValue(l * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    /**
     * Appends the error to the collector's list before notifying its callback, so the callback
     * already sees the new error in the list. The cast requires errors to be an ArrayList at
     * runtime.
     */
    override fun onError(e: Exception) {
        val collector = target as ErrorCollector
        (collector.errors as ArrayList<Exception>).add(e)
        collector.callback.onError(e)
    }

    /**
     * Kind 2 returns to MainActivity, clearing the activities above it, and closes the dialog; any
     * other kind empties the email field of the forgot-password screen reached through the owner.
     */
    override fun onCancel() {
        val owner = target
        when (kind) {
            2 -> {
                val dialogActivity = owner as DialogActivity
                val intent = Intent(dialogActivity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                dialogActivity.startActivity(intent)
                dialogActivity.finish()
            }
            else -> {
                val forgotPasswordActivity = (owner as com.facebook.ads.a_2).c as ForgotPasswordActivity
                forgotPasswordActivity.emailField.setText("")
            }
        }
    }

    /**
     * Kind 10 handles the sign-in result, kinds 13 and 14 hand completion on to push handling or a
     * pending request, and any other kind cancels a scheduled future. The task's outcome is
     * checked only for kind 10.
     */
    override fun onComplete(task: Task<com.google.firebase.auth.AuthResult>) {
        val owner = target
        when (kind) {
            10 -> {
                val signInActivity = owner as SignInActivity
                if (task.isSuccessful) {
                    val user = signInActivity.firebaseAuth.currentUser
                    if (user != null) {
                        val displayName = user.displayName
                        val email = user.email
                        val s = user.uid
                        // Backend registration runs only when a network is available; the uid
                        // serves both as the helper's id and as the user id in the request, with
                        // Google as the login type.
                        if (signInActivity.sessionHelper.isNetworkAvailable()) {
                            val appHelper = AppHelper(signInActivity, s)
                            // execute receives an empty array, so all registration data travels
                            // inside the built request.
                            ApiTask(appHelper, signInActivity.sessionHelper.buildRequest(
                                "user_register", 0, "",
                                "", "", "", "", displayName, email, "", "", "", s, "Google", null
                            ), 1).execute(*arrayOf<String>())
                        } else {
                            app.dialogs.AppDialogs.toast(
                                signInActivity,
                                signInActivity.getString(R.string.error_internet_not_connected)
                            )
                        }
                    } else {
                        app.dialogs.AppDialogs.toast(signInActivity, "Failed to Sign IN")
                    }
                } else {
                    app.dialogs.AppDialogs.toast(signInActivity, "Failed to Sign IN")
                }
            }
            13 -> {
                val intent = owner as Intent
                PushIntents.handle(intent)
            }
            14 -> {
                val request = owner as PendingRequest
                // trySetResult leaves an already completed task untouched, so a repeated
                // completion does not throw here.
                request.completion.trySetResult(null)
            }
            else -> {
                val scheduledFuture = owner as ScheduledFuture<*>
                // Passing false lets a run that has already started finish; only a pending run is
                // prevented.
                scheduledFuture.cancel(false)
            }
        }
    }

    /**
     * Turns a registration response bundle into a result string, checking registration_id first
     * and unregistered second, and otherwise turning an error key into an IOException. For
     * example, error RST yields INSTANCE_ID_RESET, any other error text becomes the exception
     * message, and a bundle with none of these keys logs a warning and throws
     * SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: Task<Any?>): Any? {
        // getResult rethrows a task failure of type IOException directly, so callers see the same
        // exception type as for error responses.
        val bundle = task.getResult(IOException::class.java) as Bundle?
        if (bundle != null) {
            val string = bundle.getString("registration_id")
            if (string == null) {
                val string2 = bundle.getString("unregistered")
                if (string2 != null) {
                    return string2
                }
                val error = bundle.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
            return string
        }
        // A null bundle is treated like an unrecognised response, except that no warning is
        // logged.
        throw IOException("SERVICE_NOT_AVAILABLE")
    }
}
