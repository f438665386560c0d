/*
 * A single callback object implements many unrelated interfaces. The kind code chooses which
 * branch a shared callback takes, and target holds the object that each method casts to and acts
 * on. The secondary constructors pair a specific target with a fixed kind, such as a
 * TypefaceProvider with 14 or a GestureDetector with 29. The Context constructor also clears the
 * stored preferences once, when its no-backup marker file is first created and those preferences
 * are not empty. The playback callbacks read and write the shared AppConfig queue fields, setting
 * playPosition before handing off to the helper that shows an interstitial. Every method casts
 * target without checking, so it must only be called on an instance built with the matching target
 * type.
 */
package app.tasks

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.GestureDetector
import android.view.View
import androidx.work.impl.WorkDatabase
import app.audio.list.HomeAdapter
import config.AppConfig
import org.greenrobot.eventbus.EventBus
import app.font.TypefaceProvider
import app.ui2.PlaylistFragment
import app.ui.home.MyPlaylistFragment
import app.interfaces.AudioListCallback
import app.interfaces.ItemClickListener
import app.models.Album
import app.models.Artist
import app.models.Category
import app.models.HomeSection
import app.models.PlaylistItem
import adapters.PlayerTask
import galdavio.shahjaleel.activity.AudioByDBPlaylistActivity
import galdavio.shahjaleel.activity.AudioByIDActivity
import galdavio.shahjaleel.activity.BillingSubscribeActivity
import galdavio.shahjaleel.activity.DownloadActivity
import galdavio.shahjaleel.activity.LauncherActivity
import galdavio.shahjaleel.activity.OfflinePlaylistBySongActivity
import galdavio.shahjaleel.activity.PlayerService
import galdavio.shahjaleel.activity.SelectSongActivity
import com.galdavio.shahjaleel.R
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.material.behavior.SwipeDismissBehavior
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.Random
import ko.y0_2
import app.tasks.k_2
import app.tasks.l_2
import com.google.android.exoplayer2.ExoPlayer as a0_2
import com.google.android.exoplayer2.Player as u1_2

/**
 * Callback object whose behaviour is selected by [kind]; [target] holds the object it acts on.
 */
class MultiTaskHost(
    @JvmField var target: Any?,
    private val kind: Int,
) : org.chromium.net.c_2,
    AudioListCallback,
    y0.s_2,
    ItemClickListener,
    rk.c_2,
    v7.q_2,
    o7.b_2,
    uk.c_2,
    yd.j_2,
    app.listeners.ApiTask.PlanListener {

    companion object {
        const val DEFAULT = 0
    }

    constructor(typefaceProvider: TypefaceProvider) : this(typefaceProvider, 14)

    constructor(workDatabase: WorkDatabase) : this(workDatabase, 25)

    /**
     * The target is the named SharedPreferences, and kind is 12.
     */
    constructor(context: Context) : this(
        context.getSharedPreferences("com.google.android.gms.appid", 0),
        12,
    ) {
        val sharedPreferences = target as SharedPreferences
        val noBackupFilesDir = androidx.core.content.ContextCompat.getNoBackupFilesDir(context)
        // Android excludes the no-backup directory from backups. A missing marker file together
        // with non-empty preferences is treated as restored data, as the log message states.
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                // createNewFile returns true only when this call created the file, so the clearing
                // runs only while the marker is absent.
                if (file.createNewFile()) {
                    // Locking on this uses the same monitor as the @Synchronized clearPreferences.
                    val empty = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        clearPreferences()
                    }
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    /**
     * Kind 16 gets a Random seeded with the current time, which nextGaussianInRange and
     * randomInRange use. Kinds 20 and 27 build helper objects. Every other kind leaves target
     * null.
     */
    constructor(kind: Int) : this(
        when (kind) {
            16 -> Random(System.currentTimeMillis())
            20 -> v7.x_2(7)
            27 -> m3.x_2(25)
            else -> null
        },
        kind,
    )

    constructor(
        context: Context,
        listener: GestureDetector.OnGestureListener,
        handler: Handler,
    ) : this(GestureDetector(context, listener, handler), 29)

    private fun ignoreError(code: Int, error: Exception, attempt: Int, limit: Int) {}

    private fun ignoreErrorAlso(code: Int, error: Exception, attempt: Int, limit: Int) {}

    private fun doNothing() {}

    private fun doNothingAlso() {}

    fun getContentIntent(): PendingIntent {
        val service = target as PlayerService
        val intent = Intent(service, LauncherActivity::class.java)
        intent.action = "android.intent.action.MAIN"
        intent.addCategory("android.intent.category.LAUNCHER")
        // Sets the boolean extra isnoti to true on the launcher intent.
        intent.putExtra("isnoti", true)
        // Pending intents on recent Android versions must be immutable or mutable.
        return PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    @Throws(IOException::class)
    override fun b(): FileChannel {
        val descriptor = target as ParcelFileDescriptor
        // A statSize of -1 means the descriptor is not a regular file. It is closed before
        // throwing so it is not left open. On success, the AutoCloseInputStream owns the
        // descriptor and closes it when the stream closes.
        if (descriptor.statSize == -1L) {
            descriptor.close()
            throw IllegalArgumentException("Not a file: $descriptor")
        }
        return ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
    }

    /**
     * Kinds 4 and 8 ignore an empty list. Any kind not listed treats target as a PlaylistFragment.
     */
    override fun onListEmpty() {
        when (kind) {
            2 -> (target as AudioByDBPlaylistActivity).refreshList()
            4 -> {}
            6 -> (target as OfflinePlaylistBySongActivity).refreshList()
            18 -> (target as MyPlaylistFragment).updateEmptyView()
            8 -> {}
            else -> (target as PlaylistFragment).updateEmptyState()
        }
    }

    /**
     * Kind 21 combines Resources with a Uri-to-AssetFileDescriptor factory taken from factories.
     * Kind 20 wraps the v7.x_2 target. Every other kind wraps target as m3.x_2.
     */
    override fun d(factories: v7.v_2): v7.p {
        return when (kind) {
            21 -> {
                val assetFactory: v7.p = factories.c(
                    Uri::class.java,
                    AssetFileDescriptor::class.java,
                )
                v7.b_2(target as Resources, assetFactory)
            }
            20 -> {
                val helper = target as v7.x_2
                v7.c_2(helper, 1)
            }
            else -> w7.a_2(target as m3.x_2)
        }
    }

    override fun onClick(position: Int) {
        when (kind) {
            // The queue is replaced only when queueKey differs from this playlist's id. If both
            // are "12", the existing queue is kept and only playPosition moves. queueChanged marks
            // that a replacement happened.
            2 -> {
                AppConfig.isOnlineQueue = true
                if (AppConfig.queueKey != (target as AudioByDBPlaylistActivity).playlistId) {
                    AppConfig.playQueue.clear()
                    AppConfig.playQueue.addAll((target as AudioByDBPlaylistActivity).songs)
                    AppConfig.queueKey = (target as AudioByDBPlaylistActivity).playlistId
                    AppConfig.queueChanged = true
                }
                AppConfig.playPosition = position
                (target as AudioByDBPlaylistActivity).playbackHelper.showInterAd(position, "")
            }
            // Downloads use the fixed key "download" and mark the queue as not online. The queue
            // is reloaded only when another source owns it.
            4 -> {
                val wasPlaylist = AppConfig.queueKey == "download"
                AppConfig.isOnlineQueue = false
                if (!wasPlaylist) {
                    AppConfig.playQueue.clear()
                    AppConfig.playQueue.addAll((target as DownloadActivity).audioList)
                    AppConfig.queueKey = "download"
                    AppConfig.queueChanged = true
                }
                AppConfig.playPosition = position
                (target as DownloadActivity).audioPresenter.showInterAd(position, "")
            }
            6 -> {
                AppConfig.isOnlineQueue = false
                if (AppConfig.queueKey != (target as OfflinePlaylistBySongActivity).playlistId) {
                    AppConfig.playQueue.clear()
                    AppConfig.playQueue.addAll((target as OfflinePlaylistBySongActivity).songs)
                    AppConfig.queueKey = (target as OfflinePlaylistBySongActivity).playlistId
                    AppConfig.queueChanged = true
                }
                AppConfig.playPosition = position
                (target as OfflinePlaylistBySongActivity).playbackHelper.showInterAd(position, "")
            }
            // Ignores position and sets the action bar title to the selected count, for example "3
            // selected".
            8 -> {
                val activity = target as SelectSongActivity
                activity.supportActionBar?.setTitle(
                    activity.songAdapter.selectedCount.toString() + " " + activity.getString(R.string.selected),
                )
            }
            18 -> {
                (target as MyPlaylistFragment).playlistAdapter.showInterAd(position, "")
            }
            else -> {
                (target as PlaylistFragment).loader.showInterAd(position, "")
            }
        }
    }

    /**
     * The label is compared with localized resource strings, so it must equal one of them exactly,
     * and any other label does nothing. For the artist, album, category and playlist labels, index
     * selects an entry in the section at sectionIndex, and an out-of-range index throws.
     */
    override fun onItemClick(index: Int, label: String) {
        val host = target as HomeAdapter
        when (label) {
            host.context.getString(R.string.songs) -> {
                // The songs label starts PlayerService with a play action instead of opening a
                // list screen.
                val intent = Intent(host.context, PlayerService::class.java)
                intent.action = "action.ACTION_PLAY"
                host.context.startService(intent)
            }
            host.context.getString(R.string.artist) -> {
                val intent = Intent(host.context, AudioByIDActivity::class.java)
                intent.putExtra("type", host.context.getString(R.string.artist))
                intent.putExtra("id", ((host.sections[host.sectionIndex] as HomeSection).artists[index] as Artist).id)
                intent.putExtra("name", ((host.sections[host.sectionIndex] as HomeSection).artists[index] as Artist).name)
                host.context.startActivity(intent)
            }
            host.context.getString(R.string.albums) -> {
                val intent = Intent(host.context, AudioByIDActivity::class.java)
                intent.putExtra("type", host.context.getString(R.string.albums))
                intent.putExtra("id", ((host.sections[host.sectionIndex] as HomeSection).albums[index] as Album).id)
                intent.putExtra("name", ((host.sections[host.sectionIndex] as HomeSection).albums[index] as Album).name)
                host.context.startActivity(intent)
            }
            host.context.getString(R.string.categories) -> {
                val intent = Intent(host.context, AudioByIDActivity::class.java)
                intent.putExtra("type", host.context.getString(R.string.categories))
                intent.putExtra("id", ((host.sections[host.sectionIndex] as HomeSection).categories[index] as Category).id)
                intent.putExtra("name", ((host.sections[host.sectionIndex] as HomeSection).categories[index] as Category).name)
                host.context.startActivity(intent)
            }
            host.context.getString(R.string.playlist) -> {
                val intent = Intent(host.context, AudioByIDActivity::class.java)
                intent.putExtra("type", host.context.getString(R.string.playlist))
                intent.putExtra("id", ((host.sections[host.sectionIndex] as HomeSection).playlists[index] as PlaylistItem).id)
                intent.putExtra("name", ((host.sections[host.sectionIndex] as HomeSection).playlists[index] as PlaylistItem).name)
                host.context.startActivity(intent)
            }
        }
    }

    /**
     * Copies the input stream into file through a pooled 64 KiB buffer. It returns true only when
     * the whole copy and the close both succeed.
     */
    override fun h(
        data: Any?,
        file: File,
        options: o7.g,
    ): Boolean {
        val input = data as InputStream
        val pool = target as s7.f_2
        val buffer = pool.d(65536, ByteArray::class.java) as ByteArray
        var result = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                output.write(buffer, 0, read)
            }
            // Closing inside try means a close failure counts as a failure. The finally block then
            // closes again and ignores any error.
            output.close()
            result = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (output != null) {
                try {
                    output.close()
                } catch (ex: IOException) {
                }
            }
            // The buffer goes back to the pool on every path, whether the copy succeeded or
            // failed.
            pool.h(buffer)
        }
        return result
    }

    @Synchronized
    fun clearPreferences() {
        (target as SharedPreferences).edit().clear().commit()
    }

    fun getTitle(item: u1_2?): CharSequence {
        // Ignores its argument and reads the title of the current queue entry, so playPosition
        // must be within playQueue.
        return (AppConfig.playQueue[AppConfig.playPosition] as app.models.Song).title
    }

    override fun onDeleteError(code: Int, error: Exception, attempt: Int, limit: Int) {}

    /**
     * If the behaviour allows a swipe, the view is moved one full width sideways and made fully
     * transparent. dismissLeft is true for direction 0 in RTL or direction 1 in LTR. For a
     * 300-pixel view, that gives an offset of -300.
     */
    override fun l(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        if (behavior.canSwipeDismissView(view)) {
            val isRtl = view.layoutDirection == 1
            val direction = com.google.android.material.behavior.SwipeDirection.of(behavior)
            val dismissLeft = direction == 0 && isRtl || direction == 1 && !isRtl
            val offset = if (dismissLeft) -view.width else view.width
            view.offsetLeftAndRight(offset)
            view.alpha = 0.0f
            return true
        }
        return false
    }

    /**
     * A player index that differs from playPosition means the track changed. The code then records
     * history, updates playPosition, posts the new song, runs the notification task and posts an
     * empty Album. Any exception is printed, and the current artist is still returned.
     */
    fun getCurrentArt(item: u1_2?): CharSequence? {
        item?.let { player ->
            val position = (player as a0_2).currentMediaItemIndex
            if (position != AppConfig.playPosition) {
                PlayerService.player
                val service = target as PlayerService
                try {
                    // History is written before playPosition changes, so the entry recorded is the
                    // track being left, and only when downloads are not playing.
                    if (AppConfig.isDownloadsPlaying == false) {
                        service.historyStore.addRecent(AppConfig.playQueue[AppConfig.playPosition] as app.models.Song, AppConfig.isOnlineQueue)
                    }
                    AppConfig.playPosition = position
                    EventBus.getDefault().post(AppConfig.playQueue[AppConfig.playPosition])
                    if (service.notificationHelper != null) {
                        PlayerTask(service, 4).execute()
                    }
                    EventBus.getDefault().post(Album("", "", "", ""))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return (AppConfig.playQueue[AppConfig.playPosition] as app.models.Song).artist
    }

    /**
     * Stores the callback on the service so that artwork can be delivered later. It returns the
     * artwork the service currently holds, which may be null.
     */
    fun getCoverBitmap(item: u1_2?, callback: com.google.android.exoplayer2.ui.PlayerNotificationManager.BitmapCallback): Bitmap? {
        (target as PlayerService).artworkTarget = callback
        return (target as PlayerService).artwork
    }

    override fun onStart() {
        (target as BillingSubscribeActivity).progressBar.visibility = View.VISIBLE
    }

    /**
     * Plans are appended even when the list is empty. In that case, a result of "1" selects the
     * no-data message and any other result selects the server-error message.
     */
    override fun onPlans(result: String, plans: java.util.ArrayList<org.json.JSONObject>) {
        val activity = target as BillingSubscribeActivity
        activity.plans.addAll(plans)
        if (plans.isEmpty()) {
            activity.errorMessage = activity.getString(if (result == "1") R.string.error_no_data_found else R.string.error_server)
            activity.showEmptyState()
        } else {
            activity.progressBar.visibility = View.GONE
            activity.emptyView.visibility = View.GONE
            activity.planList.visibility = View.VISIBLE
            activity.planList.adapter = app.adapters.PlanAdapter(activity, activity.plans)
        }
    }

    /**
     * Logs and calls b() only when both fields are non-null.
     */
    override fun onFinish() {
        val receiver = target as wd.c_2
        if (receiver.j.l != null && receiver.j.m != null) {
            yd.c_2.e("Impression timer onFinish for: " + receiver.j.l.b.d)
            (receiver.j.m as ee.n_2).b()
        }
    }

    /**
     * When reporting is enabled, the files matching the filter are sorted and at most maxFiles are
     * sent. With 7 files and a limit of 5, the first 5 after sorting are sent. reporter.c() runs
     * in both branches, and the method always returns 0.
     */
    override fun p(bundle: Bundle?, params: rk.e_2): Int {
        val reporter = target as jk.d_2
        if (!reporter.g.get()) {
            Log.d("d", "Crash report disabled, no need to send crash log files.")
        } else {
            val maxFiles = reporter.i.get()
            val dir = reporter.a.b as File?
            var crashReports: Array<File>? = null
            var files: Array<File>? = null
            if (dir != null && dir.exists()) {
                files = dir.listFiles(jk.a_2("_crash", 0))
            }
            if (files != null && files.isNotEmpty()) {
                Arrays.sort(files, androidx.viewpager.widget.b_2(6))
                crashReports = Arrays.copyOfRange(files, 0, Math.min(files.size, maxFiles))
            }
            if (crashReports == null || crashReports.isEmpty()) {
                Log.d("d", "No need to send empty crash log files.")
            } else {
                reporter.b.x(crashReports)
            }
        }
        reporter.c()
        return 0
    }

    override fun r(result: Int) {
        // Only a result of 2 sends the "deeplinkSuccess" event, and every other value is ignored.
        if (result == 2) {
            val vk = target as vk.i_2
            vk.c("deeplinkSuccess", null)
        }
    }

    /**
     * Builds an error with code 100, logs its message and passes it to the SignalCallbacks target.
     */
    fun reportSignalFailure() {
        val error = AdColonyMediationAdapter.createSdkError(
            100,
            "Failed to get signals from AdColony.",
        )
        Log.e(AdColonyMediationAdapter.TAG, error.message)
        (target as SignalCallbacks).onFailure(error)
    }

    fun nextGaussianInRange(): Double {
        // Dividing by 3 makes the standard deviation 1/3, so about 99.7% of draws fall strictly
        // inside (-1, 1) on the first try. Draws outside that range are retried by recursion.
        val raw = (target as Random).nextGaussian() / 3
        return if (raw > -1 && raw < 1) raw else nextGaussianInRange()
    }

    /**
     * In the gaussian mode, a value in [0, 1) is scaled by range+1 and truncated, so the result
     * lies in [min, max]. For example, with min 2, max 5 and a draw of 0.6, the result is 2 + 2 =
     * 4. In the uniform mode, nextInt throws if max is less than min.
     */
    fun randomInRange(min: Int, max: Int, gaussian: Boolean): Int {
        val range = max - min
        return if (gaussian) {
            min + (Math.abs(nextGaussianInRange()) * (range + 1)).toInt()
        } else {
            min + (target as Random).nextInt(range + 1)
        }
    }

    fun writeHeaders(metadata: y0_2, payload: ByteArray?) {
        to.b_2.c()
        // The path is target's l.b with a leading slash.
        var path = "/" + (target as l_2).l.b
        if (payload != null) {
            (target as l_2).s = true
            // The payload is appended as a standard padded base64 query string, which can contain
            // '+', '/' and '='. s is set to true only when a payload is present.
            path = path + "?" + com.google.common.io.BaseEncoding.base64().encode(payload)
        }
        // The header write runs while holding the lock on p.z.
        synchronized((target as l_2).p.z) {
            k_2.m((target as l_2).p, metadata, path)
        }
    }
}
