/*
 * Bundles many unrelated listener and callback roles into one class: the kind chosen at
 * construction is kept in b, and the object each role works on is kept in c. Every overridden
 * method casts c to the type its role expects, so calling a method meant for another kind throws
 * ClassCastException. Several constructors build c themselves: a deque, a concurrent or
 * insertion-ordered map or set, a memory-sized cache, platform AudioAttributes, or an unstable
 * content provider client. The download callbacks work through the parallel queue lists in
 * DownloadService. Each one saves or drops the head item, removes it from every list, then starts
 * another thread or signals completion.
 */
package m3

import android.app.ActivityManager
import android.content.ContentProviderClient
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.media.AudioAttributes
import android.net.Uri
import android.os.Message
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.y_2

import app.adapters.AudioListAdapter
import app.adapters.PlaylistAdapter2 as ItemAdapter
import app.adapters.OfflineSongsAdapter
import config.AppConfig
import app.download.CountingInputStream
import app.ui.home.HomeFragment
import app.ui.home.MyPlaylistFragment as SongListFragment
import app.listeners.ServiceHook
import app.models.Song as AudioItem
import app.progress.CountingRequestBody
import app.browse.ListFragment as SearchFragment
import app.adapters.AdSettings

import b.b.a.a.d.h.f_2

import galdavio.shahjaleel.activity.AudioByIDActivity
import galdavio.shahjaleel.activity.CommentActivity
import galdavio.shahjaleel.activity.DownloadService
import galdavio.shahjaleel.activity.OfflineSongByActivity

import com.galdavio.shahjaleel.R
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.appbar.AppBarLayout

import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayDeque
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap

import lo.h0_2
import lo.k4_2

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.Route
import okio.buffer
import okio.source

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

import v7.a0_2
import v7.z_2

class p : WebMessageListenerBoundaryInterface,
    OnApplyWindowInsetsListener,
    SearchView.OnQueryTextListener,
    u6.g,
    Callback,
    ServiceHook,
    rn.b_2,
    rn.h_2,
    u0.a_2,
    sj.b_2,
    un.a_2,
    v7.q_2,
    z_2,
    OnUserEarnedRewardListener {

    // Selects which of the listener roles this instance plays.
    @JvmField
    val b: Int

    // The object the selected role works on.
    @JvmField
    var c: Any? = null

    /**
     * Keeps only the kind. The flag is ignored and c stays null.
     */
    constructor(kind: Int, flag: Boolean) {
        b = kind
    }

    constructor(target: Any?, kind: Int) {
        b = kind
        c = target
    }

    /**
     * Kinds 19, 20 and 28 get a deque, a concurrent map and an insertion-ordered map. Every other
     * kind gets a LinkedHashSet, which is what c(route) expects.
     */
    constructor(kind: Int) {
        b = kind
        c = when (kind) {
            19 -> ArrayDeque<Any>()
            20 -> ConcurrentHashMap<Any, Any>()
            28 -> LinkedHashMap<Any, Any>()
            else -> LinkedHashSet<Any>()
        }
    }

    /**
     * Kind 1. c holds whatever rr.d_2.r0 returns for the wrapped provider.
     */
    constructor(provider: go.a_2) {
        b = 1
        c = rr.d_2.r0(androidx.lifecycle.v0_2(provider, 9))
    }

    constructor(context: Context) {
        b = 12
        val activityManager = context.getSystemService("activity") as ActivityManager
        // A seventh of the app's memory class, in bytes
        val cacheSize = ((if ((context.applicationInfo.flags and 0x100000) != 0) activityManager.largeMemoryClass
        else activityManager.memoryClass) * 1048576L / 7L).toInt()
        // The tested flag is ApplicationInfo.FLAG_LARGE_HEAP, which picks largeMemoryClass. With a
        // memory class of 256 the size is 256 * 1048576 / 7 = 38347922 bytes. Long arithmetic
        // keeps the product from overflowing Int before the division.
        c = pj.m_2(cacheSize, 0)
    }

    /**
     * Kind 11. Copies content type, flags and usage from the ExoPlayer attributes into a platform
     * AudioAttributes.
     */
    constructor(attributes: com.google.android.exoplayer2.audio.AudioAttributes) {
        b = 11
        val builder = AudioAttributes.Builder().setContentType(attributes.contentType).setFlags(attributes.flags)
            .setUsage(attributes.usage)
        val sdkInt = com.google.android.exoplayer2.util.Util.SDK_INT
        // Capture policy exists only from API 29 and spatialization behavior only from API 32.
        // Each setter is guarded so older devices never call a method they lack.
        if (sdkInt >= 29) {
            builder.setAllowedCapturePolicy(attributes.allowedCapturePolicy)
        }
        if (sdkInt >= 32) {
            builder.setSpatializationBehavior(attributes.spatializationBehavior)
        }
        c = builder.build()
    }

    /**
     * Kind 21. The client can be null when no provider answers the uri; l and close both allow for
     * that.
     */
    constructor(context: Context, uri: Uri) {
        b = 21
        c = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    /**
     * Lists the two WebView message features handled here. The array-buffer feature matches the
     * payload branch in onPostMessage.
     */
    override fun getSupportedFeatures(): Array<String?> {
        return arrayOf<String?>(
            "WEB_MESSAGE_LISTENER",
            "WEB_MESSAGE_ARRAY_BUFFER"
        )
    }

    override fun onPostMessage(
        view: WebView, message: InvocationHandler,
        sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: InvocationHandler
    ) {
        val messageBoundaryInterface = ds.a_2.h(
            WebMessageBoundaryInterface::class.java, message
        ) as WebMessageBoundaryInterface

        // Each raw port handler is wrapped in a v3.e_2 whose c is the port proxy, keeping the
        // original port order in the array.
        val invocationHandlerPorts = messageBoundaryInterface.getPorts()
        val ports: Array<v3.e_2?> = arrayOfNulls(invocationHandlerPorts.size)
        for (i in invocationHandlerPorts.indices) {
            val invocationHandler = invocationHandlerPorts[i]
            val port = v3.e_2()
            port.c = ds.a_2.h(
                WebMessagePortBoundaryInterface::class.java,
                invocationHandler
            ) as WebMessagePortBoundaryInterface
            ports[i] = port
        }

        var messageCompat: l3.d_2? = null
        // When t_2.d.b() is true, the payload is fetched by reflection. Its type picks a string
        // (0) or array-buffer (1) message, and any other type leaves messageCompat null, so the
        // message is dropped. Otherwise only the string data is read.
        if (t_2.d.b()) {
            val messagePayload = messageBoundaryInterface.javaClass.getMethod("getMessagePayload").invoke(messageBoundaryInterface) as InvocationHandler
            val messagePayloadBoundaryInterface = ds.a_2.h(
                WebMessagePayloadBoundaryInterface::class.java, messagePayload
            ) as WebMessagePayloadBoundaryInterface
            when (messagePayloadBoundaryInterface.getType()) {
                0 -> messageCompat = l3.d_2(messagePayloadBoundaryInterface.getAsString(), ports)
                1 -> messageCompat = l3.d_2(
                    messagePayloadBoundaryInterface.getAsArrayBuffer(),
                    ports
                )
            }
        } else {
            messageCompat = l3.d_2(messageBoundaryInterface.getData(), ports)
        }

        if (messageCompat != null) {
            // The reply proxy is turned into an m_2 through getOrCreatePeer with an ap.b_2
            // factory. The message, origin and frame flag then go to the l3.j_2 held in c.
            val iobi: IsomorphicObjectBoundaryInterface = ds.a_2.h(
                JsReplyProxyBoundaryInterface::class.java, replyProxy
            ) as JsReplyProxyBoundaryInterface
            val replyProxy1 =
                iobi.getOrCreatePeer(ap.b_2(iobi, 4)) as m_2
            (c as l3.j_2).onPostMessage(
                view, messageCompat, sourceOrigin, isMainFrame, replyProxy1
            )
        }
    }

    override fun a(): Any {
        val call = c as c5.c_2
        return r7.i_2(call.d as h0_2, call.f as f_2)
    }

    override fun onAdLoaded() {
        val loadRequest = c as bk.a_2
        val cache = loadRequest.d as bk.b_2
        cache.b.put((loadRequest.c as sj.c_2).a, loadRequest.f as vj.d_2)
    }

    /**
     * A failed request still advances the queue, so one failing URL does not block the items
     * behind it.
     */
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        nextDownload(call)
    }

    /**
     * The body is streamed through CountingInputStream, with this object set as the progress
     * callback. The head item is saved to pathList[0] + "/" + nameList[0].
     */
    override fun onResponse(call: Call, response: Response) {
        val body: ResponseBody? = response.body
        val cl = CountingRequestBody()
        cl.callback = this
        cl.isMine = 0L
        cl.adId = 0L
        // Throwing here leaves the method before nextDownload runs.
        if (body == null) {
            throw IllegalArgumentException("responseBody == null")
        }
        try {
            val source = CountingInputStream(
                body.source().inputStream(),
                cl,
                body.contentLength()
            ).source().buffer()
            ((c as k4_2).c as DownloadService).downloadHelper.saveEncryptedAudio(
                (DownloadService.pathList[0] as String) + "/" + (DownloadService.nameList[0] as String),
                source,
                DownloadService.itemList[0] as AudioItem
            )
        } catch (e: Exception) {
            // Save errors are only logged. The method falls through to nextDownload, which drops
            // the item from the queue.
            Log.d("show_data", e.toString())
        }
        nextDownload(call)
    }

    /** Removes the head of the DownloadService queue and starts the next download, or reports that the queue is done. */
    private fun nextDownload(call: Call) {
        // The four DownloadService lists are parallel and are trimmed together at index 0, so they
        // must stay the same length. If urlList is already empty, nothing is removed and no
        // completion message is sent.
        val urls = DownloadService.urlList
        if (urls.size > 0) {
            DownloadService.itemList.removeAt(0)
            DownloadService.nameList.removeAt(0)
            DownloadService.pathList.removeAt(0)
            urls.removeAt(0)

            // Start the next queued download, or report that the queue is done
            if (!call.isCanceled() && urls.size > 0) {
                // A new Thread is built each time around k4_2(downloadService, 8), since a started
                // Thread cannot be restarted.
                val downloadService = (c as k4_2).c as DownloadService
                downloadService.downloadThread = Thread(k4_2(downloadService, 8))
                downloadService.downloadThread.start()
            } else {
                // Completion is signalled through progressHandler with what = 2 and obj "0", then
                // isCompleted is set. This branch also runs when the call was cancelled with URLs
                // still queued.
                val message: Message = ((c as k4_2).c as DownloadService).progressHandler.obtainMessage()
                message.what = 2
                message.obj = "0"
                ((c as k4_2).c as DownloadService).progressHandler.sendMessage(message)
                ((c as k4_2).c as DownloadService).isCompleted = true
            }
        }
    }

    /**
     * Takes a pooled t7.b_2 from the kind-19 deque under the deque's lock. When the pool is empty,
     * a new one is made.
     */
    fun g(): t7.b_2 {
        val poll = synchronized(c as ArrayDeque<*>) {
            (c as ArrayDeque<t7.b_2>).poll()
        }
        return poll ?: t7.b_2()
    }

    /**
     * Kinds 5, 9 and 24 filter in onQueryTextChange and ignore submit. Any other kind treats c as
     * a HomeFragment and opens a SearchFragment.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        when (b) {
            5 -> return false
            9 -> return false
            24 -> return false
            else -> {
                // Only spaces are encoded, so "love song" is stored as "love%20song" and other
                // characters stay as typed.
                AppConfig.searchText = query.replace(" ", "%20")
                val fragment = SearchFragment()
                val homeFragment: Fragment = c as HomeFragment
                val fragmentManager = homeFragment.parentFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                // The home fragment is found by its nav_home tag, and the !! throws if none
                // carries that tag. It is hidden rather than removed, so its state survives until
                // the back stack pops.
                transaction.hide(fragmentManager.findFragmentByTag(homeFragment.getString(R.string.nav_home))!!)
                transaction.add(R.id.fragment, fragment, homeFragment.getString(R.string.search))
                // Both the fragment and the back-stack entry are named with the search string, so
                // Back returns to the hidden home fragment.
                transaction.addToBackStack(homeFragment.getString(R.string.search))
                transaction.commit()
                return true
            }
        }
    }

    /**
     * Locks this instance rather than the set held in c.
     */
    @Synchronized
    fun c(route: Route) {
        (c as LinkedHashSet<Route>).remove(route)
    }

    /**
     * Two-level cache in the kind-28 map, keyed by card id and then by path. The inner map is
     * created on first use. Setting paths "a" then "b" for card "x" gives {x={a=.., b=..}}, and
     * repeating a path overwrites its value.
     */
    fun p(cardId: String, path: String, value: String) {
        synchronized(c as LinkedHashMap<*, *>) {
            val cachedItem = c as MutableMap<String, Any?>
            var cardItem = cachedItem[cardId]
            if (cardItem == null) {
                cardItem = LinkedHashMap<String, String>()
                cachedItem.put(cardId, cardItem)
            }
            (cardItem as MutableMap<String, String>).put(path, value)
        }
    }

    /**
     * Returns an object to the pool only while it holds fewer than 10. Extra objects are dropped,
     * capping the deque at 10.
     */
    fun k(value: t7.b_2) {
        synchronized(c as ArrayDeque<*>) {
            if ((c as ArrayDeque<t7.b_2>).size < 10) {
                (c as ArrayDeque<t7.b_2>).offer(value)
            }
        }
    }

    /**
     * showType and isUpdate count as true only when they equal "1". When showType is anything
     * else, the server-error toast is shown and toastText is ignored.
     */
    override fun onResult(showType: String, isUpdate: String, toastText: String, id: Int, img: String?, name: String?) {
        val goodVal = showType == "1"
        val sucessVal = isUpdate == "1"
        val commentActivity = c as CommentActivity
        if (goodVal) {
            if (sucessVal) {
                try {
                    // Writes the new comment id, image and name into the current play-queue item.
                    // A null img or name is stored as the text "null". Paging is then reset to
                    // page 1 and comments reload.
                    val items = AppConfig.playQueue
                    (items[commentActivity.currentItem] as AudioItem).commentId = id.toString()
                    (items[commentActivity.currentItem] as AudioItem).commentImage = img.toString()
                    (items[commentActivity.currentItem] as AudioItem).commentName = name.toString()
                    commentActivity.comments.clear()
                    commentActivity.hasLoaded = false
                    commentActivity.isLoading = false
                    commentActivity.currentPage = 1
                    commentActivity.commentAdapter?.notifyDataSetChanged()
                    commentActivity.loadComments()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Toast.makeText(commentActivity, toastText, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(
                commentActivity,
                commentActivity.getString(R.string.error_server_not_connected),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Looks up a handler by operation name in the map held in c; an unknown name yields null.
     */
    override fun get(operation: String?): sn.b_2? {
        return (c as Map<String?, sn.b_2?>).get(operation)
    }

    override fun f(operation: String?, config: JSONObject?): sn.b_2? {
        return u.a0_2.a(this, operation, config)
    }

    override fun d(provider: v7.v_2?): v7.p? {
        return a0_2(this)
    }

    /**
     * Does nothing unless rootCall.I is set. The tab index b selects a listing from J. When that
     * listing has a request dispatch, its check on returnHandler is cast to Boolean. If the check
     * is true, the table gets a "click" for the expanded item.
     */
    override fun i(holder: rn.l_2) {
        val rootCall = c as rn.w_2
        if (rootCall.I == null) return
        val dispatch = holder.b
        val listings = rootCall.J
        if (listings != null) {
            val listing = listings[dispatch] as hm.a_2?
            val requestDispatch: fo.m0_2? = if (listing == null) null else listing.a.c
            if (requestDispatch != null) {
                val regeneratedDispatch = (rootCall.I as p).c as hm.b_2
                val animateSurrogate = regeneratedDispatch.j
                val aggregateRow = animateSurrogate.b
                val expandItem = aggregateRow.a
                val vPager: gl.i_2? = expandItem?.actionHandler
                val table = animateSurrogate.c
                val returnHandler = aggregateRow.b
                if (requestDispatch.b.a(returnHandler) as Boolean) {
                    table.c(expandItem, returnHandler, requestDispatch, "click", null, vPager)
                }
            }
        }
    }

    /**
     * Moves the pager in the hm.b_2 to the selected tab index. Returns early when no listener is
     * attached.
     */
    override fun o(tab: rn.l_2) {
        val listener = (c as rn.w_2).I ?: return
        val dispatch = tab.b
        val regeneratedDispatch = (listener as p).c as hm.b_2
        regeneratedDispatch.d.setCurrentItem(dispatch)
    }

    override fun e(labelPath: String?, propertyValue: String?) {
        //do nothing
    }

    /**
     * Updates the layout's private lastInsets field by reflection. Insets are kept only when the
     * layout fits system windows, otherwise null is stored.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val appBarLayout = c as AppBarLayout
        val windowInsets = if (appBarLayout.fitsSystemWindows) insets else null
        val lastInsets = AppBarLayout::class.java.getDeclaredField("lastInsets").apply { isAccessible = true }
        // Relayout happens only when the stored insets change. Drawing is enabled only when a
        // status bar foreground exists and the top inset is above 0; a top inset of 24 with a
        // foreground turns drawing on.
        if (!Objects.equals(lastInsets.get(appBarLayout), windowInsets)) {
            lastInsets.set(appBarLayout, windowInsets)
            appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && (windowInsets?.systemWindowInsetTop ?: 0) > 0))
            appBarLayout.requestLayout()
        }
        // The insets are returned unconsumed, so children still receive them.
        return insets
    }

    /**
     * Kind 24 filters a playlist fragment, kind 9 an offline-songs activity and kind 5 an
     * audio-by-id activity. Each skips filtering while its search view is iconified but still
     * reports the event as handled. Other kinds return false.
     */
    override fun onQueryTextChange(query: String): Boolean {
        when (b) {
            24 -> {
                val framePlayer = c as SongListFragment
                val listAdapter: ItemAdapter? = framePlayer.adapter
                if (listAdapter != null) {
                    if (framePlayer.searchView.isIconified) {
                        return true
                    }
                    // The AdSettings filter is created lazily, with argument 5 here and 2 in the
                    // kind-5 branch.
                    if (listAdapter.settings == null) {
                        listAdapter.settings = AdSettings(listAdapter, 5)
                    }
                    listAdapter.settings!!.filter(query)
                    framePlayer.adapter.notifyDataSetChanged()
                }
                return true
            }
            9 -> {
                val offlineSongBy = c as OfflineSongByActivity
                val offlineAdapter: OfflineSongsAdapter? = offlineSongBy.songAdapter
                if (offlineAdapter != null) {
                    if (offlineSongBy.searchView.isIconified) {
                        return true
                    }
                    offlineAdapter.getFilter().filter(query)
                    offlineSongBy.songAdapter.notifyDataSetChanged()
                }
                return true
            }
            5 -> {
                val audioBy = c as AudioByIDActivity
                val playlistAdapter: AudioListAdapter? = audioBy.songAdapter
                if (playlistAdapter != null) {
                    if (audioBy.searchView.isIconified) {
                        return true
                    }
                    if (playlistAdapter.adManager == null) {
                        playlistAdapter.adManager = AdSettings(playlistAdapter, 2)
                    }
                    playlistAdapter.adManager!!.filter(query)
                    audioBy.songAdapter.notifyDataSetChanged()
                }
                return true
            }
            else -> return false
        }
    }

    override fun l(query: Uri, projection: Array<String?>, selection: Array<String>?): Cursor? {
        // Returns null when no client was acquired. The selection is fixed to "query = ?", so
        // selection must supply that one argument. A RemoteException is logged and also yields
        // null.
        val client = c as ContentProviderClient? ?: return null
        try {
            return client.query(query, projection, "query = ?", selection, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
        }
        return null
    }

    /**
     * Releases the client acquired by the uri constructor; a null client is skipped.
     */
    override fun close() {
        val provider = c as ContentProviderClient?
        provider?.release()
    }

    override fun m(uri: Uri?): p7.e_2? {
        return p7.a_2(c as ContentResolver, uri, 0)
    }

    /**
     * Forwards the reward to the vj.f_2 in c. The reward's amount and type are not read.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        (c as vj.f_2).c.onUserEarnedReward()
    }

    /**
     * Stores one config value with an expiry and applies it under the key "stored_value_" plus
     * A(). The expiration is value seconds from now in milliseconds, so 60 at time T gives T +
     * 60000. Classes f, e, b and d store D() as is, c and g store its string, and any other class
     * throws y_2(11).
     */
    fun q(configField: ds.a_2, value: Long, reply: km.c_2): Boolean {
        val configKey = "stored_value_" + configField.A()
        val isString = configField is tm.f_2
        val valueToStore: Any?
        if (isString || configField is tm.e_2 || configField is tm.b_2 || configField is tm.d_2) {
            valueToStore = configField.D()
        } else {
            if (configField !is tm.g && configField !is tm.c_2) {
                throw y_2(11)
            }
            valueToStore = configField.D().toString()
        }
        val valueObj = JSONObject()
        valueObj.put(
            "expiration_time",
            value * 1000 + System.currentTimeMillis()
        )
        // Codes 1 to 6 map to string, integer, boolean, number, color and url. The field classes
        // follow the same order as branches 0 to 5 in r.
        val configValue: Int = if (isString) {
            1
        } else if (configField is tm.e_2) {
            2
        } else if (configField is tm.b_2) {
            3
        } else if (configField is tm.d_2) {
            4
        } else if (configField is tm.c_2) {
            5
        } else if (configField is tm.g) {
            6
        } else {
            throw y_2(11)
        }
        valueObj.put(
            "type", when (configValue) {
                1 -> "string"
                2 -> "integer"
                3 -> "boolean"
                4 -> "number"
                5 -> "color"
                6 -> "url"
                else -> throw NullPointerException()
            }
        )
        valueObj.put("value", valueToStore)
        // Each block built from the key and JSON is put into newConfigs.b under its id.
        val configBlocks = bf.l_2.B(ao.a_2(configKey, valueObj))
        val newConfigs = (c as rp.l_2).getValue() as wn.n_2
        for (block in configBlocks as List<ao.b_2>) {
            newConfigs.b.put(block.id, block)
        }
        val allConfigs = newConfigs.a
        val headers = allConfigs.g as w6.h_2
        // Records filled by cm.r_2 kind 18 are passed to d with 1, and every wn.m_2 parsed from
        // the result goes to reply. True is returned only when none were parsed.
        val handlerText = cm.r_2(18, headers, configBlocks)
        val records = ArrayList<yn.h_2>()
        handlerText.invoke(records)
        val rawReply = (headers.c as x6.c_2).d(1, *records.toTypedArray())
        val replyHeaders: MutableList<wn.m_2> = ArrayList()
        replyHeaders.addAll(wn.n_2.a(rawReply.c as ArrayList<*>) as Collection<wn.m_2>)
        for (header in replyHeaders) {
            reply.a(header)
        }
        return replyHeaders.isEmpty()
    }

    companion object {
        @Throws(JSONException::class)
        @JvmStatic
        fun r(key: String, config: JSONObject, configValue: Int): ds.a_2 {
            // Rebuilds a typed field from stored JSON. Branches 0 to 5 read value as a string,
            // long, boolean, double, a color parsed by xm.a_2.a, or a URL string.
            when (d0.f_2.e(configValue)) {
                0 -> {
                    val v = config.getString("value")
                    return tm.f_2(key, v)
                }

                1 -> {
                    val v = config.getLong("value")
                    return tm.e_2(key, v)
                }

                2 -> {
                    val v = config.getBoolean("value")
                    return tm.b_2(key, v)
                }

                3 -> {
                    val v = config.getDouble("value")
                    return tm.d_2(key, v)
                }

                4 -> {
                    val v = config.getString("value")
                    val value = xm.a_2.a(v)
                    return tm.c_2(key, value)
                }

                5 -> {
                    val v = config.getString("value")
                    // The URL is built only to validate the text. A malformed value becomes an
                    // IllegalArgumentException naming it, and a valid one is stored as the
                    // original string.
                    try {
                        URL(v)
                    } catch (urlError: MalformedURLException) {
                        throw IllegalArgumentException("Invalid url $v")
                    }
                    return tm.g(key, v)
                }

                else -> {
                    // Any other result throws y_2(11), the same error q raises for an unknown
                    // field class.
                    throw y_2(11)
                }
            }
        }
    }
}
