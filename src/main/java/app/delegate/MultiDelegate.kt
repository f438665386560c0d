/*
 * Every member casts the untyped delegate field to the one type its behaviour needs, so a caller
 * must pair each kind with a delegate of that type or the casts throw. The secondary constructors
 * build those pairs: some store a given object, one picks a fresh container by kind, and one wraps
 * a media session token in a MediaControllerCompat. The companion singleton carries an
 * AtomicBoolean, which checkAndDeleteTemplates resets after pruning. getTemplate, updateTemplate,
 * saveTemplate and checkAndDeleteTemplates read and write rows of the template_diff_new table and
 * mirror each row read into an in-memory map guarded by the lock ti.c. The other members route
 * menu, drawer-toggle, Retrofit, reactive and billing callbacks to the delegate, and two bitmap
 * helpers flip or blur images.
 */
package app.delegate

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.support.v4.media.session.MediaSessionCompat as t_2
import android.text.TextUtils
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.m0_2
import androidx.appcompat.app.v0_2
import te.ActionMenuView
import te.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.q0_2
import retrofit2.HttpException as y_2
import galdavio.shahjaleel.activity.AudioByIDActivity
import galdavio.shahjaleel.activity.BillingSubscribeActivity
import galdavio.shahjaleel.activity.MainActivity
import galdavio.shahjaleel.activity.NewsActivity
import galdavio.shahjaleel.activity.OfflineMusicActivity
import galdavio.shahjaleel.activity.ProfileActivity
import galdavio.shahjaleel.activity.SettingActivity
import galdavio.shahjaleel.activity.SuggestionActivity
import com.android.billingclient.api.ProxyBillingActivityV2
import com.galdavio.shahjaleel.R
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.material.navigation.NavigationView
import com.google.gson.internal.ObjectConstructor
import retrofit2.Callback as f_2
import java.util.concurrent.CompletableFuture as g
import retrofit2.Response as o0_2
import okhttp3.Response as i0_2
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.EnumSet
import java.util.HashSet
import java.util.TreeMap
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import streams2.f3
import org.json.JSONObject
import kotlin.coroutines.Continuation as k_2
import androidx.appcompat.view.menu.MenuBuilder.Callback as h_2
import androidx.appcompat.view.menu.MenuBuilder as j_2
import uo.i_2
import app.ui.home.AudioFragment
import app.ui.home.DashboardFragment
import app.ui.home.MyPlaylistFragment
import app.view.p
import app.audio.AlbumListFragment
import app.audio.AlbumsFragment
import app.audio.ArtistListFragment
import app.audio.CategoryListFragment
import app.audio.FavoriteSongsFragment
import app.audio.PlaylistListFragment

// Shared implementation of several callbacks: [kind] selects the behaviour of an instance
// and [delegate] holds the object that behaviour works on.
class MultiDelegate(@JvmField var delegate: Any?, @JvmField val kind: Int) :
    androidx.appcompat.app.ActionBarDrawerToggle.Delegate,
    h_2,
    yo.c_2,
    sj.b_2,
    m.a_2,
    ObjectConstructor<Any?>,
    e8.h_2,
    sn.d_2,
    i_2,
    f_2<Any?>,
    jb.m_2 {

    /**
     * The flag is not used and delegate starts null, so any member that casts delegate throws
     * until delegate is assigned.
     */
    constructor(kind: Int, flag: Boolean) : this(null, kind)

    /**
     * templateId is not used; the logger becomes the delegate with kind 15, and k and c forward
     * exceptions to that logger's c method.
     */
    constructor(logger: sn.d_2, templateId: String) : this(logger, 15)

    /**
     * Kind 22 stores the RenderScript context that blurBitmap casts delegate to.
     */
    constructor(renderScript: RenderScript) : this(renderScript, 22)

    /**
     * Picks the delegate container from kind. Kind 18 gets the ConcurrentHashMap read by
     * getCachedValue, 24 the ArrayMap read by reportTagValue, and 26 the shared f3.d value. Any
     * other kind gets an empty ArrayDeque, the pool that release pushes entries into.
     */
    constructor(kind: Int) : this(
        when (kind) {
            18 -> ConcurrentHashMap<Any?, Any?>(16)
            24 -> androidx.collection.ArrayMap<Any?, Any?>()
            26 -> f3.d
            else -> ArrayDeque<Any?>(0)
        },
        kind
    )

    /**
     * Requires a non-null session and throws IllegalArgumentException otherwise. The controller
     * built from the session token replaces the null delegate, and the instance has kind 1.
     */
    constructor(context: Context?, session: t_2?) : this(null, 1) {
        ConcurrentHashMap<Any, Any>()
        if (session == null) {
            throw IllegalArgumentException("session must not be null")
        }
        // The token is read only after the null check, so a missing session fails with the
        // explicit message rather than a NullPointerException.
        val token = session.sessionToken
        delegate = if (Build.VERSION.SDK_INT >= 29) {
            android.support.v4.media.session.MediaControllerCompat(context, token)
        } else {
            android.support.v4.media.session.MediaControllerCompat(context, token)
        }
    }

    companion object {

        @JvmField
        @Volatile
        var instance: MultiDelegate? = null

        /**
         * Double-checked locking: the first read skips the lock once the instance exists, and the
         * second read inside the lock keeps two racing threads from each building one. The
         * instance gets kind 0 and an AtomicBoolean that starts at false.
         */
        @JvmStatic
        fun getInstance(): MultiDelegate {
            return instance ?: synchronized(MultiDelegate::class.java) {
                instance ?: MultiDelegate(
                    AtomicBoolean(false),
                    0
                ).also { instance = it }
            }
        }

        /**
         * Looks a template up by id, first in the in-memory map and then in the template_diff_new
         * table. Returns null for an empty id, when w4.a_2.e has no database handle a, or when
         * reading the cursor throws. Every row read is put into the map under its id, and the id
         * is added to the set ti.b, so later calls hit the cache. If several rows match, the last
         * one read is returned.
         */
        @JvmStatic
        fun getTemplate(str: String?): y4.c_2? {
            if (TextUtils.isEmpty(str)) {
                return null
            }

            val ti = b_2.r()
            if (TextUtils.isEmpty(str)) {
                return null
            }

            val templateDbHelper = w4.a_2.e
            // This check comes before the cache lookup, so without a database handle even cached
            // templates are not returned.
            if (templateDbHelper.a == null) {
                return null
            }
            // The map is read while holding ti.c, the same lock taken for every put in this class.
            val cached = synchronized(ti.c) {
                (ti.d as pj.m_2).get(str.toString()) as y4.c_2?
            }
            if (cached != null) {
                return cached
            }
            // Selects the rows whose id column equals str, which is passed as the argument of the
            // id=? selection.
            val query: Cursor? = templateDbHelper.a.a(
                "template_diff_new",
                null,
                "id=?",
                arrayOf(str),
                null,
                null,
                null
            )
            var template: y4.c_2? = null
            if (query != null) {
                try {
                    // moveToFirst is false on an empty result, which leaves template null; the
                    // cursor is closed and null is returned.
                    if (query.moveToFirst()) {
                        do {
                            val rit = query.getString(query.getColumnIndex("rit"))
                            val id = query.getString(query.getColumnIndex("id"))
                            val md5 = query.getString(query.getColumnIndex("md5"))
                            val url = query.getString(query.getColumnIndex("url"))
                            val data = query.getString(query.getColumnIndex("data"))
                            val version = query.getString(query.getColumnIndex("version"))
                            val updateTime = query.getLong(query.getColumnIndex("update_time"))
                            val current = y4.c_2()
                            current.a = rit
                            current.b = id
                            current.c = md5
                            current.d = url
                            current.e = data
                            current.f = version
                            current.g = updateTime
                            template = current

                            // Cache writes take ti.c, but the id set ti.b is updated outside that
                            // lock.
                            synchronized(ti.c) {
                                (ti.d as pj.m_2).put(id, current)
                            }
                            (ti.b as MutableSet<String?>).add(id)
                        } while (query.moveToNext())
                    }
                } catch (e: Throwable) {
                    // On any failure the error is logged and null is returned. The finally block
                    // closes the cursor even if logging throws. Rows already read stay in the
                    // cache.
                    try {
                        com.bytedance.sdk.component.utils.m_2.b("TmplDbHelper", "getTemplate error", e)
                    } finally {
                        query.close()
                    }
                    return null
                }
                // This close is reached only on success, because the catch path closes the cursor
                // itself and returns.
                query.close()
            }
            return template
        }

        /**
         * Mirrors the image left to right. preScale(-1, 1) negates x, and createBitmap applies
         * that to the whole source rectangle. For example, a 100×50 bitmap gives a new 100×50
         * bitmap whose column 0 holds the old column 99. Passing false for filter keeps the pixels
         * unsmoothed.
         */
        @JvmStatic
        fun flipHorizontal(bitmap: Bitmap): Bitmap {
            val matrix = Matrix()
            matrix.preScale(-1f, 1f)
            val flippedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            // The source density is kept, so the flipped bitmap is drawn at the same size as the
            // source.
            val density = bitmap.density
            flippedBitmap.density = density
            return flippedBitmap
        }
    }

    private fun handleMenu(menu: j_2) {}

    @Synchronized
    fun release(entry: n7.c_2) {
        entry.b = null
        entry.c = null
        (delegate as ArrayDeque<n7.c_2>).offer(entry)
    }

    /**
     * Fetches a template config for url str through the request from templateDbHelper.c.d() and
     * parses it as JSON. If md5, version and data are all non-empty, it stores a new template
     * under rit and id, with str as its url and the current time, then prunes the table. It
     * returns without storing on empty str, a null c, a null result, h false, d null, or malformed
     * JSON.
     */
    fun updateTemplate(str: String?, rit: String?, id: String?) {
        if (TextUtils.isEmpty(str)) {
            return
        }
        var templateConfig: JSONObject? = null
        val templateDbHelper = w4.a_2.e
        if (templateDbHelper.c != null) {
            val request = templateDbHelper.c.d()
            request.d = str
            val templateConfigModel = request.d()
            if (templateConfigModel != null) {
                try {
                    if (templateConfigModel.h && templateConfigModel.d != null) {
                        // A parse failure is printed and leaves templateConfig null, so nothing is
                        // stored.
                        templateConfig = JSONObject(templateConfigModel.d)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if (templateConfig != null) {
            // optString never returns null, so a missing key shows up as an empty value and is
            // rejected by the check below.
            val md5: String = templateConfig.optString("md5")
            val version: String = templateConfig.optString("version")
            val data: String = templateConfig.optString("data")
            if (!TextUtils.isEmpty(md5) && !TextUtils.isEmpty(version) && !TextUtils.isEmpty(data)) {
                val newTemplate = y4.c_2()
                newTemplate.a = rit
                newTemplate.b = id
                newTemplate.c = md5
                newTemplate.d = str
                newTemplate.e = data
                newTemplate.f = version
                newTemplate.g = System.currentTimeMillis()
                // Writes through the same object whose map getTemplate reads.
                // checkAndDeleteTemplates then trims the table if it now holds more rows than the
                // limit.
                b_2.r().m(newTemplate)

                checkAndDeleteTemplates()

                if (e_2.e(version)) {
                    newTemplate.f = version
                    val diffMgr = a_2.i()
                    diffMgr.c(true)
                }
            }
        }
    }

    /**
     * Follows the same store-and-prune path as updateTemplate, but every field comes from the
     * caller. There is no JSON step and no emptiness check, so null fields reach m as given.
     */
    fun saveTemplate(
        rit: String?,
        id: String?,
        md5: String?,
        url: String?,
        data: String?,
        version: String?
    ) {
        val newTemplate = y4.c_2()
        newTemplate.a = rit
        newTemplate.b = id
        newTemplate.c = md5
        newTemplate.d = url
        newTemplate.e = data
        newTemplate.f = version
        newTemplate.g = System.currentTimeMillis()

        b_2.r().m(newTemplate)

        checkAndDeleteTemplates()
    }

    /**
     * Keeps the template table within a limit. It reads the limit from c.c() and loads every row,
     * recaching each one. When the row count exceeds the limit, it deletes the oldest rows by
     * update time until about three quarters of the limit remain. It returns at once when
     * templateDbHelper.c is null.
     */
    fun checkAndDeleteTemplates() {
        val templateDbHelper = w4.a_2.e
        if (templateDbHelper.c == null) {
            return
        }
        var maxTplCnt = templateDbHelper.c.c()
        // A limit of zero or below falls back to 100.
        if (maxTplCnt <= 0) {
            maxTplCnt = 100
        }

        val ti = b_2.r()

        val localTemplates: MutableList<y4.c_2>?
        if (templateDbHelper.a == null) {
            localTemplates = null
        } else {
            val templates = ArrayList<y4.c_2>()
            // There is no selection, so every row of template_diff_new is read.
            val query: Cursor? = templateDbHelper.a.a("template_diff_new", null, null, null, null, null, null)
            if (query != null) {
                try {
                    while (query.moveToNext()) {
                        val rit = query.getString(query.getColumnIndex("rit"))
                        val id = query.getString(query.getColumnIndex("id"))
                        val md5 = query.getString(query.getColumnIndex("md5"))
                        val url = query.getString(query.getColumnIndex("url"))
                        val data = query.getString(query.getColumnIndex("data"))
                        val version = query.getString(query.getColumnIndex("version"))
                        val updateTime = query.getLong(query.getColumnIndex("update_time"))

                        val template = y4.c_2()
                        template.a = rit
                        template.b = id
                        template.c = md5
                        template.d = url
                        template.e = data
                        template.f = version
                        template.g = updateTime
                        templates.add(template)

                        // templates[templates.size - 1] is the template added just above.
                        synchronized(ti.c) {
                            (ti.d as pj.m_2).put(id, templates[templates.size - 1])
                        }
                        (ti.b as MutableSet<String?>).add(id)
                    }
                } catch (e: Throwable) {
                    // A read failure is logged and the loop ends, keeping the rows read so far.
                    // The cursor is then closed after the catch, or inside it if logging itself
                    // throws.
                    try {
                        com.bytedance.sdk.component.utils.m_2.b(
                            "TmplDbHelper",
                            "getTemplate error",
                            e
                        )
                    } catch (logError: Throwable) {
                        query.close()
                        throw logError
                    }
                }
                query.close()
            }
            localTemplates = templates
        }

        // Pruning runs only when the count strictly exceeds the limit: with limit 100 and 100
        // rows, nothing is deleted.
        if (localTemplates != null && localTemplates.isNotEmpty() && maxTplCnt < localTemplates.size) {
            // Oldest templates come first, ordered by update time
            val treeMap = TreeMap<Long, y4.c_2?>()
            for (template in localTemplates) {
                treeMap[template.g] = template
            }
            val idsToDelete = HashSet<String?>()
            // This is the number of oldest rows to delete. With limit 100 and 130 rows, n = (130 -
            // 75.0).toInt() = 55, leaving 75.
            val n = (localTemplates.size - (maxTplCnt * 0.75f)).toInt()
            var i = 0
            // Entries come in ascending update time, so the first n ids collected are the oldest.
            // Later entries skip on continue and the loop still walks the whole map.
            for (entry in treeMap.entries) {
                if (i >= n) {
                    continue
                }
                i++

                val value = entry.value ?: continue
                idsToDelete.add(value.b)
            }

            // A failing delete is only logged, not thrown. Afterwards the AtomicBoolean in
            // delegate is set to false either way, so this path needs an instance holding an
            // AtomicBoolean, as the getInstance singleton does.
            try {
                b_2.r().l(idsToDelete)
            } catch (e: Throwable) {
                com.bytedance.sdk.component.utils.m_2.a("TmplDiffManager", e.message)
            }
            (delegate as AtomicBoolean).set(false)
            return
        }

        // Reached when there is no database handle, no rows, or no excess; it only logs the limit
        // and the row count.
        val tplCnt: Int = localTemplates?.size ?: 0
        com.bytedance.sdk.component.utils.m_2.a(
            "TmplDiffManager",
            "end doCheckAndDeleteTask maxTplCnt,local size$maxTplCnt, Number of templates currently stored$tplCnt"
        )
    }

    /**
     * Needs delegate to be an fp.b_2; onError, onSuccess and onComplete below forward to that same
     * object's c.
     */
    override fun a(disposable: wo.b_2) {
        zo.a_2.e(delegate as fp.b_2, disposable)
    }

    /**
     * Acts as a two-argument factory. It expects exactly [String host, ke.a_2 config] and builds
     * an ee.d_2 from them. A wrong size throws IllegalArgumentException, and wrong element types
     * throw ClassCastException.
     */
    @Throws(Exception::class)
    override fun apply(arr: Any?): Any? {
        val args: Array<*> = arr as Array<*>
        if (args.size != 2) {
            throw IllegalArgumentException("Array of size 2 expected but got ${args.size}")
        }
        val host: String = args[0] as String
        val sRequestConfig: ke.a_2 = args[1] as ke.a_2

        return ee.d_2(host, sRequestConfig)
    }

    /**
     * Handles the result returned to the billing proxy activity held in delegate. It extracts a
     * billing response code from the result intent and sends it with the intent extras to the
     * activity's receiver g when g is set. It logs when the result code is not Activity.RESULT_OK
     * (-1) or the response code is non-zero, then finishes the activity.
     */
    override fun b(o: Any?) {
        val result = o as ActivityResult
        val activity = delegate as ProxyBillingActivityV2
        val data = result.data
        val responseCode = zzb.zzi(data, "ProxyBillingActivityV2").responseCode
        val receiver = activity.g
        // A null result intent sends null extras.
        receiver?.send(responseCode, data?.extras)
        val resultCode = result.resultCode
        if (resultCode != -1 || responseCode != 0) {
            zzb.zzo(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: $resultCode and billing's responseCode: $responseCode"
            )
        }
        activity.finish()
    }

    /**
     * Forwards to k, so both paths reach the sn.d_2 logger's c.
     */
    override fun c(e: Exception?) {
        k(e)
    }

    /**
     * Kind 3 treats delegate as v0_2 and closes or opens its panel depending on whether the
     * overflow menu is showing. Kind 4 forwards to the ActionMenuView's callback x. Kind 5 first
     * gives each entry of the Toolbar's I.b the menu, then forwards to callback Q. Other kinds do
     * nothing.
     */
    override fun onMenuModeChange(menu: j_2) {
        when (kind) {
            3 -> {
                val bar = delegate as v0_2
                val open = bar.a_5.a.isOverflowMenuShowing()
                val callback = bar.b
                // When the overflow is showing, the panel is closed; otherwise it opens only if
                // onPreparePanel returns true.
                if (open) {
                    callback.onPanelClosed(108, menu)
                } else if (callback.onPreparePanel(0, null, menu)) {
                    callback.onMenuOpened(108, menu)
                }
            }
            4 -> {
                val callback = (delegate as ActionMenuView).x
                callback?.onMenuModeChange(menu)
            }
            5 -> {
                val toolbar = delegate as Toolbar
                val presenter = toolbar.b.v
                // A null presenter counts like m() returning false, so the loop runs.
                if (presenter == null || !presenter.m()) {
                    for (provider in toolbar.I.b as CopyOnWriteArrayList<p>) {
                        (provider as q0_2).a.s(menu)
                    }
                }
                val callback = toolbar.Q
                callback?.onMenuModeChange(menu)
            }
            else -> {}
        }
    }

    override fun onError(error: Throwable) {
        return ((delegate as fp.b_2).c as i_2).onError(error)
    }

    override fun onSuccess(singleContent: Any?) {
        return ((delegate as fp.b_2).c as i_2).onSuccess(singleContent)
    }

    override fun onComplete() {
        return ((delegate as fp.b_2).c as i_2).onComplete()
    }

    /**
     * Needs delegate to be a bk.a_2. It puts the request's f into the map b of its d, keyed by
     * c.a.
     */
    override fun onAdLoaded() {
        val request = delegate as bk.a_2
        (request.d as bk.b_2).b.put((request.c as sj.c_2).a, request.f as dk.f_2)
    }

    /**
     * Used by the drawer toggle; like the other toggle methods below, it needs delegate to be an
     * m0_2.
     */
    override fun getActionBarThemedContext(): Context? {
        return (delegate as m0_2).z()
    }

    /**
     * Returns whether the item was handled. Kind 3 never handles it. Kind 4 routes it through the
     * owning Toolbar, and kind 5 asks the Toolbar's callback Q. Any other kind treats a non-null
     * delegate as MainActivity and runs the drawer navigation below.
     */
    override fun onMenuItemSelected(menu: j_2, item: MenuItem): Boolean {
        return when (kind) {
            3 -> false
            4 -> {
                val menuCallback = (delegate as ActionMenuView).C
                var handled = false
                if (menuCallback != null) {
                    val toolbar = (menuCallback as te.c_2).c as Toolbar
                    // toolbar.I gets the first chance at the item. Only if it declines is the
                    // listener K consulted, which passes the item to the v0_2 window callback.
                    val consumed = if (toolbar.I.a(item)) {
                        true
                    } else {
                        val itemListener = toolbar.K
                        if (itemListener != null) {
                            ((itemListener as te.c_2).c as v0_2).b.onMenuItemSelected(0, item)
                        } else {
                            false
                        }
                    }
                    if (consumed) {
                        handled = true
                    }
                }
                handled
            }
            5 -> {
                val toolbar: Toolbar = delegate as Toolbar
                val callback = toolbar.Q
                // This is false when no callback is set.
                callback != null && callback.onMenuItemSelected(menu, item)
            }
            else -> {
                val listener = delegate
                if (listener == null) {
                    false
                } else {
                    val navView = listener as MainActivity

                    // Each of the first five destinations is swapped in only when its entry is not
                    // already active, so reselecting it keeps the current fragment. The badge
                    // index 0–4 is updated either way.
                    when (item!!.itemId) {
                        R.id.nav_home -> {
                            if (!navView.navHome.isActive) {
                                navView.replaceFragment(
                                    DashboardFragment(),
                                    navView.getString(R.string.dashboard),
                                    navView.fragmentManager
                                )
                            }
                            navView.updateNavBadges(0)
                        }

                        R.id.nav_categories -> {
                            if (!navView.navCategories.isActive) {
                                navView.replaceFragment(
                                    CategoryListFragment(),
                                    navView.getString(R.string.categories),
                                    navView.fragmentManager
                                )
                            }
                            navView.updateNavBadges(1)
                        }

                        R.id.nav_artist -> {
                            if (!navView.navArtist.isActive) {
                                navView.replaceFragment(
                                    ArtistListFragment(),
                                    navView.getString(R.string.artist),
                                    navView.fragmentManager
                                )
                            }
                            navView.updateNavBadges(2)
                        }

                        R.id.nav_albums -> {
                            if (!navView.navAlbums.isActive) {
                                navView.replaceFragment(
                                    AlbumListFragment(),
                                    navView.getString(R.string.albums),
                                    navView.fragmentManager
                                )
                            }
                            navView.updateNavBadges(3)
                        }

                        R.id.nav_recently -> {
                            if (!navView.navRecently.isActive) {
                                navView.replaceFragment(FavoriteSongsFragment(), navView.getString(R.string.recently), navView.fragmentManager)
                            }
                            navView.updateNavBadges(4)
                        }

                        // This entry and the next two replace the fragment even when reselected,
                        // and all three use badge index 5.
                        R.id.nav_latest -> {
                            navView.replaceFragment(
                                AlbumsFragment(),
                                navView.getString(R.string.all_songs),
                                navView.fragmentManager
                            )
                            navView.updateNavBadges(5)
                        }
                        R.id.nav_playlist -> {
                            navView.replaceFragment(
                                PlaylistListFragment(),
                                navView.getString(R.string.playlist),
                                navView.fragmentManager
                            )
                            navView.updateNavBadges(5)
                        }
                        R.id.nav_myplaylist -> {
                            navView.replaceFragment(
                                MyPlaylistFragment(),
                                navView.getString(R.string.myplaylist),
                                navView.fragmentManager
                            )
                            navView.updateNavBadges(5)
                        }

                        // Entries that start another activity leave the current fragment and
                        // badges unchanged.
                        R.id.nav_music_library -> {
                            navView.startActivity(Intent(navView, OfflineMusicActivity::class.java))
                        }

                        R.id.nav_fav -> {
                            // Favourites need a login; a logged-out user gets the login screen
                            // instead.
                            if (navView.sharedPref.isLoggedIn()) {
                                val intent = Intent(navView, AudioByIDActivity::class.java)
                                intent.putExtra("type", navView.getString(R.string.favourite))
                                intent.putExtra("id", "")
                                intent.putExtra("name", navView.getString(R.string.favourite))
                                navView.startActivity(intent)
                            } else {
                                navView.adapterClickListener.openLogin()
                            }
                        }

                        // Checks the storage permission that fits the SDK level: READ_MEDIA_AUDIO
                        // from 33, READ_EXTERNAL_STORAGE from 29, and WRITE_EXTERNAL_STORAGE below
                        // that. A result other than 0 (PERMISSION_GRANTED) requests the permission
                        // with code 10 and skips opening downloads on this tap.
                        R.id.nav_downloads -> {
                            var granted = true
                            if (Build.VERSION.SDK_INT >= 33) {
                                if (androidx.core.content.ContextCompat.checkSelfPermission(
                                        navView,
                                        "android.permission.READ_MEDIA_AUDIO"
                                    ) != 0
                                ) {
                                    navView.requestPermissions(
                                        arrayOf("android.permission.READ_MEDIA_AUDIO"),
                                        10
                                    )
                                    granted = false
                                }
                            } else if (Build.VERSION.SDK_INT >= 29) {
                                if (androidx.core.content.ContextCompat.checkSelfPermission(
                                        navView,
                                        "android.permission.READ_EXTERNAL_STORAGE"
                                    ) != 0
                                ) {
                                    navView.requestPermissions(
                                        arrayOf("android.permission.READ_EXTERNAL_STORAGE"),
                                        10
                                    )
                                    granted = false
                                }
                            } else if (androidx.core.content.ContextCompat.checkSelfPermission(
                                    navView,
                                    "android.permission.WRITE_EXTERNAL_STORAGE"
                                ) != 0
                            ) {
                                navView.requestPermissions(
                                    arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                                    10
                                )
                                granted = false
                            }
                            if (granted) {
                                navView.replaceFragment(
                                    AudioFragment(),
                                    navView.getString(R.string.downloads),
                                    navView.fragmentManager
                                )
                                navView.updateNavBadges(5)
                            }
                        }

                        R.id.nav_news -> {
                            navView.startActivity(Intent(navView, NewsActivity::class.java))
                        }

                        R.id.nav_suggest -> {
                            navView.startActivity(Intent(navView, SuggestionActivity::class.java))
                        }

                        R.id.nav_subscription -> {
                            navView.startActivity(
                                Intent(
                                    navView,
                                    BillingSubscribeActivity::class.java
                                )
                            )
                        }

                        R.id.nav_profile -> {
                            navView.startActivity(Intent(navView, ProfileActivity::class.java))
                        }

                        R.id.nav_settings -> {
                            navView.startActivity(Intent(navView, SettingActivity::class.java))
                        }

                        R.id.nav_login -> {
                            navView.adapterClickListener.openLogin()
                        }
                    }
                    // Every path through the when, including an unmatched id, closes the drawer
                    // and returns true. The !! throws if the layout has no drawer_layout view.
                    val drawer = navView.findViewById<DrawerLayout>(R.id.drawer_layout)!!
                    drawer.closeDrawers()

                    true
                }
            }
        }
    }

    /**
     * Kind 20 completes the CompletableFuture in delegate: with the body on a 2xx response, or
     * with an HttpException otherwise. Other kinds resume a coroutine continuation, which also
     * fails when a successful response has a null body.
     */
    override fun onResponse(call: retrofit2.Call<Any?>, response: o0_2<Any?>) {
        when (kind) {
            20 -> {
                if ((response.raw() as i0_2).isSuccessful) {
                    (delegate as g<Any?>).complete(response.body())
                } else {
                    (delegate as g<Any?>).completeExceptionally(y_2(response))
                }
            }
            else -> {
                val successful = (response.raw() as i0_2).isSuccessful
                val continuation = delegate as k_2<Any?>
                if (successful) {
                    val body = response.body()
                    // A successful response can still carry no body, as with 204. The failure
                    // message names the service method that made the call.
                    if (body == null) {
                        // The call must carry an Invocation tag; without it the !! throws.
                        val invocation = call.request().tag(retrofit2.Invocation::class.java)!!
                        val method = invocation.method()
                        val declaringClass = method.declaringClass
                        val message = "Response from " + declaringClass.name + '.' + method.name + " was null but response body type was declared as non-null"
                        continuation.resumeWith(Result.failure(KotlinNullPointerException(message)))
                    } else {
                        continuation.resumeWith(Result.success(body))
                    }
                } else {
                    continuation.resumeWith(Result.failure(y_2(response)))
                }
            }
        }
    }

    /**
     * For transport or conversion failures, kind 20 fails the future and other kinds resume the
     * continuation with the throwable.
     */
    override fun onFailure(call: retrofit2.Call<Any?>, t: Throwable) {
        when (kind) {
            20 -> {
                (delegate as CompletableFuture<*>).completeExceptionally(t)
            }
            else -> {
                (delegate as k_2<Any?>).resumeWith(Result.failure(t))
            }
        }
    }

    /**
     * Passes the default display of the WindowManager in delegate to the callback.
     */
    override fun i(callback: b7.b_2) {
        callback.e((delegate as WindowManager).defaultDisplay)
    }

    override fun j() {}

    override fun k(e: Exception?) {
        (delegate as sn.d_2).c(e)
    }

    /**
     * Looks a value up in two steps in the kind 18 ConcurrentHashMap: descriptor selects an inner
     * map, and key selects the value in it. Returns null when the inner map is absent.
     */
    fun getCachedValue(descriptor: cr.g, key: gr.r_2?): Any? {
        val map = (delegate as ConcurrentHashMap<Any?, Any?>).get(descriptor) as Map<Any?, Any?>?
        return map?.get(key)
    }

    /**
     * Looks the tag up in the kind 24 ArrayMap, giving null when it is absent, and passes the
     * result to a_2.j.
     */
    fun reportTagValue(tag: fl.a_2, value: String?) {
        com.google.android.gms.internal.play_billing.a_2.j((delegate as androidx.collection.ArrayMap<Any?, Any?>).getOrDefault(tag, null))
    }

    /**
     * Builds an empty EnumSet for the parameterized type in delegate, such as EnumSet<TimeUnit>.
     * The first type argument must be a plain Class. JsonIOException is thrown otherwise, or when
     * the type is not parameterized.
     */
    override fun construct(): Any? {
        val type = delegate as Type
        if (type is ParameterizedType) {
            val arg = type.actualTypeArguments[0]
            if (arg is Class<*>) {
                // The element type is erased at runtime; the cast only satisfies the Enum bound
                @Suppress("UNCHECKED_CAST")
                return EnumSet.noneOf(arg as Class<java.util.concurrent.TimeUnit>)
            } else {
                throw com.google.gson.JsonIOException("Invalid EnumSet type: $type")
            }
        } else {
            throw com.google.gson.JsonIOException("Invalid EnumSet type: $type")
        }
    }

    /**
     * D() runs before q is read. The result is true only when q exists and bit 4 of its display
     * options is set.
     */
    override fun isNavigationVisible(): Boolean {
        val impl = delegate as m0_2
        impl.D()
        val windowFeature = impl.q
        return windowFeature != null && (windowFeature.displayOptions and 4) != 0
    }

    /**
     * Nothing changes when q is still null after D().
     */
    override fun setActionBarUpIndicator(drawable: Drawable?, i: Int) {
        val impl = delegate as m0_2
        impl.D()
        val actionBar = impl.q
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable)
            actionBar.setHomeActionContentDescription(i)
        }
    }

    /**
     * Resolves homeAsUpIndicator from the theme of the context that z() returns. The typed array
     * is recycled after the read, and the result is null when the attribute has no value.
     */
    override fun getThemeUpIndicator(): Drawable? {
        val typedArray = androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes((delegate as m0_2).z(), null, intArrayOf(com.zenvovel.ads.R.attr.homeAsUpIndicator))
        val drawable = typedArray.getDrawable(0)
        typedArray.recycle()
        return drawable
    }

    override fun setActionBarDescription(i: Int) {
        val impl = delegate as m0_2
        impl.D()
        val actionBar = impl.q
        actionBar?.setHomeActionContentDescription(i)
    }

    /**
     * Only kind 14 appends the delegate, labelled fragment.
     */
    override fun toString(): String {
        return if (kind == 14) {
            "${super.toString()}{fragment=${delegate}}"
        } else {
            super.toString()
        }
    }

    /**
     * Blurs with the RenderScript in delegate (kind 22). The radius is capped at 25, so larger
     * ratios shrink the bitmap first. Ratio 50 gives sampleSize 2 and radius 25, so a 400×300
     * bitmap is blurred and returned at 200×150. Ratio 0 returns the input itself, and ratios 1–25
     * blur a full-size copy.
     */
    fun blurBitmap(bitmap: Bitmap, blurRatio: Int): Bitmap {
        if (blurRatio == 0) {
            return bitmap
        }
        var sampleSize = 1f
        var radius = blurRatio
        if (radius > 25) {
            sampleSize = radius * 1F / 25
            radius = 25
        }
        val dstBitmap: Bitmap = if (sampleSize == 1f) {
            bitmap.copy(bitmap.config!!, false)
        } else {
            val width = (bitmap.width / sampleSize).toInt()
            val height = (bitmap.height / sampleSize).toInt()
            Bitmap.createScaledBitmap(bitmap, width, height, false)
        }
        val rs = delegate as RenderScript
        // input is made from dstBitmap and the output is copied back into it, so the blur
        // overwrites the copy and not the caller's bitmap unless downscaling returned the source.
        val input = Allocation.createFromBitmap(rs, dstBitmap)
        val output = Allocation.createTyped(rs, input.type)
        val blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        blur.setRadius(radius.toFloat())
        blur.setInput(input)
        blur.forEach(output)
        output.copyTo(dstBitmap)
        // Destroying both allocations after the copy releases their native memory.
        input.destroy()
        output.destroy()
        return dstBitmap
    }
}
