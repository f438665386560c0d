/*
 * Adapts one object to many unrelated callback and helper interfaces by keeping a single untyped
 * target that each method casts to the type it needs. The constructors decide what target holds:
 * any given object, a JSONArray, ConcurrentHashMap or main-thread Handler chosen by a kind code,
 * or an AES SecretKey loaded from or created in a key store. A method works only when target has
 * the runtime type it casts to, so each instance must be used with the calls that match how it was
 * built. The larger paths write downloaded media bytes into a RandomAccessFile in 8192-byte
 * segments, back off a token refresh after failure, turn container element ids and payloads into
 * parser and track state, and read bytes from a buffered window while updating a CRC32 checksum.
 */
package app.callback

import android.app.ActionBar
import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.SparseArray
import android.view.View
import android.view.Window

import androidx.appcompat.widget.a1_2
import androidx.work.q_2

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.common.logging.Logger
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.tasks.OnFailureListener
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.google.protobuf.o_2
import com.vungle.warren.f2_2
import com.yandex.mobile.ads.R

import en.j_2

import app.view.model.b3_2

import hb.a0_2
import hb.d0_2
import hb.m0_2
import hb.s0

import im.g

import `in`.k_2

import java.io.EOFException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InterruptedIOException
import java.io.RandomAccessFile
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.Arrays
import java.util.NoSuchElementException
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.CRC32

import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

import grpc.m1_2
import grpc.p
import grpc.v_2

import streams2.g2_2
import streams2.i1_2
import streams2.o2_2
import streams2.v2_2

import app.dispatch2.x_2

import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.video.ColorInfo

import org.json.JSONArray

import tn.h_2 as NetworkClient

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import com.google.common.base.Preconditions

import com.google.android.exoplayer2.extractor.TrackOutput.CryptoData

import zc.i_2

class ContextHelper : ActionBarDrawerToggle.Delegate, MenuPresenter.Callback, a1_2, com.google.android.material.button.a_2, ObjectConstructor<Any?>,
    OnUserEarnedRewardListener, j_2, yo.c_2, hk.a_2, OnFailureListener, k_2, b5.a_2, v2_2 {

    /**
     * Shared by every method and never reassigned after construction; each use is an unchecked
     * cast, so a mismatched type fails only when that method is called, with ClassCastException.
     */
    @JvmField
    var target: Any? = null

    constructor(value: Any?) {
        target = value
    }

    /**
     * Kind 15 gives a JSONArray and 22 a ConcurrentHashMap; every other value, including 0 and
     * negatives, gives a Handler bound to the main looper.
     */
    constructor(kind: Int) {
        target = when (kind) {
            15 -> JSONArray()
            22 -> ConcurrentHashMap<Any, Any>()
            else -> Handler(Looper.getMainLooper())
        }
    }

    /**
     * Leaves target null, so methods that cast it to a non-null type throw when called.
     */
    constructor()

    // Reuses the stored AES key when one exists, otherwise creates a new one.
    constructor(context: Context) {
        // thiz supplies both key stores through n0 and o0, the password g used for the o0 store
        // and its entry, and the file h that the o0 store is saved to.
        val thiz = el.c_2(context)
        // flag records whether an entry with the alias already exists; if the lookup throws it
        // stays false and a new key is generated below.
        var flag = false
        try {
            // Below level 18 only the o0 store is checked, from 23 up only n0, and in between n0
            // first with o0 as the fallback.
            val sdk = el.d_2.a
            if (sdk < 18) {
                val store = thiz.o0()
                flag = store != null && store.isKeyEntry("onlinenstencrypt")
            } else if (sdk >= 23) {
                val store = thiz.n0()
                flag = store != null && store.isKeyEntry("onlinenstencrypt")
            } else {
                val store = thiz.n0()
                flag = store != null && store.isKeyEntry("onlinenstencrypt")
                if (!flag) {
                    val legacyStore = thiz.o0()
                    flag = legacyStore != null && legacyStore.isKeyEntry("onlinenstencrypt")
                }
            }
        } catch (e: KeyStoreException) {
            // Each checked key store failure is passed to a.a_2.X and otherwise swallowed, so
            // construction goes on with flag false.
            a.a_2.X(e)
        } catch (e: CertificateException) {
            a.a_2.X(e)
        } catch (e: IOException) {
            a.a_2.X(e)
        } catch (e: NoSuchAlgorithmException) {
            a.a_2.X(e)
        }
        // key stays null when generation or loading fails, and target is then set to null, which
        // decrypt and encrypt pass on as a null key.
        var key: SecretKey? = null
        if (!flag) {
            // Below level 23 a software AES-256 key is generated, stored under the alias with
            // password g in the o0 store, and the whole store is then written to file h.
            if (el.d_2.a < 23) {
                try {
                    val kg = KeyGenerator.getInstance("AES")
                    kg.init(256)
                    val sk = kg.generateKey()
                    val entry = KeyStore.SecretKeyEntry(sk)
                    val store = thiz.o0()
                    store.setEntry("onlinenstencrypt", entry, KeyStore.PasswordProtection(thiz.g))
                    store.store(FileOutputStream(thiz.h), thiz.g)
                    key = sk
                } catch (e: NoSuchAlgorithmException) {
                    a.a_2.X(e)
                } catch (e: CertificateException) {
                    a.a_2.X(e)
                } catch (e: KeyStoreException) {
                    a.a_2.X(e)
                } catch (e: IOException) {
                    a.a_2.X(e)
                }
            } else {
                // From level 23 the AndroidKeyStore provider creates the key inside the platform
                // store under the same alias, limited to CBC with PKCS7 padding, so no separate
                // save step is needed.
                try {
                    val kg = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                    kg.init(
                        KeyGenParameterSpec.Builder(
                            "onlinenstencrypt",
                            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                            .setKeySize(256)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .build())
                    key = kg.generateKey()
                } catch (e: NoSuchAlgorithmException) {
                    a.a_2.X(e)
                } catch (e: NoSuchProviderException) {
                    a.a_2.X(e)
                } catch (e: InvalidAlgorithmParameterException) {
                    a.a_2.X(e)
                }
            }
            target = key
        } else {
            // Loading mirrors creation: the o0 store needs password g, while the platform store
            // takes null.
            if (el.d_2.a < 23) {
                try {
                    key = thiz.o0().getKey("onlinenstencrypt", thiz.g) as SecretKey?
                } catch (e: KeyStoreException) {
                    a.a_2.X(e)
                } catch (e: CertificateException) {
                    a.a_2.X(e)
                } catch (e: IOException) {
                    a.a_2.X(e)
                } catch (e: NoSuchAlgorithmException) {
                    a.a_2.X(e)
                } catch (e: UnrecoverableEntryException) {
                    a.a_2.X(e)
                }
            } else {
                try {
                    key = thiz.n0().getKey("onlinenstencrypt", null) as SecretKey?
                } catch (e: KeyStoreException) {
                    a.a_2.X(e)
                } catch (e: CertificateException) {
                    a.a_2.X(e)
                } catch (e: IOException) {
                    a.a_2.X(e)
                } catch (e: NoSuchAlgorithmException) {
                    a.a_2.X(e)
                } catch (e: UnrecoverableEntryException) {
                    a.a_2.X(e)
                }
            }
            target = key
        }
    }

    /**
     * Requires target to be an Activity; when it has no framework action bar the description is
     * dropped.
     */
    override fun setActionBarDescription(i: Int) {
        val ab: ActionBar? = (target as Activity).actionBar
        ab?.setHomeActionContentDescription(i)
    }

    /**
     * Reads homeAsUpIndicator from the action bar style in the themed context, recycling the
     * TypedArray after the drawable is taken; the result is null when the theme defines none.
     */
    override fun getThemeUpIndicator(): Drawable? {
        val attrs: TypedArray =
            this.getActionBarThemedContext().obtainStyledAttributes(
                null, intArrayOf(android.R.attr.homeAsUpIndicator),
                android.R.attr.actionBarStyle, 0)
        val result = attrs.getDrawable(0)
        attrs.recycle()
        return result
    }

    override fun setActionBarUpIndicator(drawable: Drawable?, i: Int) {
        val ab = (target as Activity).actionBar
        if (ab != null) {
            ab.setHomeAsUpIndicator(drawable)
            ab.setHomeActionContentDescription(i)
        }
    }

    /**
     * Falls back to the Activity itself when there is no action bar, so getThemeUpIndicator still
     * has a context to resolve attributes from.
     */
    override fun getActionBarThemedContext(): Context {
        val activity = target as Activity
        val ab: ActionBar? = activity.actionBar
        return if (ab != null) ab.themedContext else activity
    }

    /**
     * True only when an action bar exists and DISPLAY_HOME_AS_UP is among its display options.
     */
    override fun isNavigationVisible(): Boolean {
        val ab = (target as Activity).actionBar
        return (ab != null && (ab.getDisplayOptions() and ActionBar.DISPLAY_HOME_AS_UP) != 0)
    }

    /**
     * Gson constructor fallback: target must be a Class, and UnsafeAllocator creates the instance
     * without running any constructor, so fields keep JVM defaults instead of initializer values.
     */
    override fun construct(): Any? {
        val aClass = target as Class<*>
        try {
            return UnsafeAllocator.INSTANCE.newInstance(aClass)
        } catch (e: Exception) {
            throw RuntimeException("Unable to create instance of $aClass." +
                    " Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args " +
                    "constructor may fix this problem.", e)
        }
    }

    /**
     * Depends only on the argument, not on target: true for any JSONArray.
     */
    override fun y(value: Any): Boolean {
        return value is JSONArray
    }

    /**
     * o, k and b all need an f2_2 target; each wraps its arguments with x_2.q and hands the result
     * to b, here with codes 0 and 1 and the element's toString text.
     */
    override fun o(p1: com.google.gson.JsonElement) {
        (target as f2_2).b(x_2.q(0, 1, p1.toString(), null))
    }

    /**
     * Forwards the same array twice, with code pairs 3,0 and then 1,1, and returns an empty array
     * instead of the input.
     */
    override fun k(ss: Array<String>): Array<String> {
        val receiver = target as f2_2
        receiver.b(x_2.q(3, 0, null, ss))
        receiver.b(x_2.q(1, 1, null, ss))
        return arrayOf()
    }

    /**
     * u, w, d, e, x and h ignore their arguments and do nothing.
     */
    override fun u(i: Int, s: String?) {}

    override fun w(i: Int) {}

    override fun d(i: Int) {}

    /**
     * Applies the same reset as a failed copy in q: flag g is cleared and a_5 is set to -1 on the
     * j4.b_2 target.
     */
    override fun a(e: IOException) {
        (target as j4.b_2).g = false
        (target as j4.b_2).a_5 = -1L
    }

    /**
     * Passes the channel's D field and the given flag to W.q.
     */
    override fun j(z: Boolean) {
        val channel = target as o2_2
        channel.W.q(channel.D, z)
    }

    override fun e(i: Int, value: Float) {}

    /**
     * Stores j under s and replaces any earlier entry for that key; target must be a
     * ConcurrentHashMap, such as the one built for kind 22.
     */
    override fun g(s: String, j: `in`.j_2, i: Int) {
        (target as ConcurrentHashMap<String, `in`.j_2>)[s] = j
    }

    override fun x(ss: Array<String>) {
    }

    override fun h() {
    }

    /**
     * Passes the closed menu to s on the m0_2 target; the all-menus flag z is ignored.
     */
    override fun onCloseMenu(j: MenuBuilder, z: Boolean) {
        (target as androidx.appcompat.app.m0_2).s(j)
    }

    /**
     * Throws NoSuchElementException when the map holds no value for key; a present value must be
     * an in.j_2, whose a() supplies the returned View.
     */
    override fun a(key: String): View {
        val j = (target as ConcurrentHashMap<String, Any>)[key]
            ?: throw NoSuchElementException()
        return (j as `in`.j_2).a()
    }

    /**
     * Sends code pair 2,1 with no payload and returns an empty array.
     */
    override fun b(): Array<String> {
        (target as f2_2).b(x_2.q(2, 1, null, null))
        return arrayOf()
    }

    /**
     * Tells the window callback of m0_2's field n that a menu opened with feature id 108, and
     * reports the submenu as handled even when no callback is set.
     */
    override fun onOpenSubMenu(j: MenuBuilder): Boolean {
        val callback: Window.Callback? = (target as androidx.appcompat.app.m0_2).n.callback
        callback?.onMenuOpened(108, j)
        return true
    }

    /**
     * Returns the JSONArray target itself, so changes made by the caller show in this object.
     */
    override fun l(): Any {
        return target as JSONArray
    }

    /**
     * Checks only that the channel's F flag is already set; Preconditions.checkState throws
     * IllegalStateException with the message otherwise.
     */
    override fun s(m1: m1_2) {
        Preconditions.checkState((target as o2_2).F.get(), "Channel must have been shut down")
    }

    /**
     * After the same check it sets G, calls m(false), then the static o2_2.i on the channel, in
     * that order.
     */
    override fun r() {
        val channel = target as o2_2
        Preconditions.checkState(channel.F.get(), "Channel must have been shut down")
        channel.G = true
        channel.m(false)
        o2_2.i(channel)
    }

    /**
     * Copies a response body into the j4.b_2 target's RandomAccessFile h, starting at file offset
     * e, collecting reads in an 8192-byte buffer and writing it out each time it fills or the
     * expected end is reached.
     */
    override fun q(k: b5.k_2) {
        var raf: c5.f_2? = null
        var ra: c5.h_2? = null
        try {
            (target as j4.b_2).g = k.f()
            if (!(target as j4.b_2).g) {
                (target as j4.b_2).g = false
                (target as j4.b_2).a_5 = -1L
                return
            }
            ra = k.a()
            if ((target as j4.b_2).g && ra != null) {
                (target as j4.b_2).a_5 = ra.a() + (target as j4.b_2).e
                raf = ra.c
            }

            if (raf != null) {
                // Each read fills only the free tail of bArr, so tmpSize is the count of bytes
                // waiting to be written.
                val bArr = ByteArray(8192)
                var read = 0
                var startSegmentOffset = (target as j4.b_2).e
                var length = 0L
                var tmpSize = 0
                var execAppend: Boolean
                while (raf.read(bArr, tmpSize, bArr.size - tmpSize).also { read = it } != -1) {
                    tmpSize += read
                    length += read.toLong()
                    // Flush rule, e.g. with e 1000 and a_5 21000 (20000 bytes): writes of 8192 at
                    // 1000, 8192 at 9192, then 3616 at 17384, ending exactly at 21000.
                    execAppend =
                        length % 8192L == 0L || length == (target as j4.b_2).a_5 - (target as j4.b_2).e
                    a.a_2.n("CSJ_MediaDLPlay",
                        "Write segment,execAppend =",
                        execAppend,
                        " offset=",
                        tmpSize,
                        " totalLength = ",
                        (target as j4.b_2).a_5,
                        " saveSize =",
                        length,
                        " startSaved=",
                        (target as j4.b_2).e,
                        " fileHash=",
                        (target as j4.b_2).i.e(),
                        " url=",
                        (target as j4.b_2).i.m())
                    if (execAppend) {
                        // Writes are done while holding lock b, and each one seeks first, so the
                        // file position set by other code under that lock does not affect where
                        // this segment lands.
                        synchronized((target as j4.b_2).b) {
                            val file: RandomAccessFile = (target as j4.b_2).h
                            val startOffset =
                                startSegmentOffset.toInt()
                            (target as j4.b_2).i.e()
                            try {
                                file.seek(startOffset.toLong())
                                file.write(bArr, 0, tmpSize)
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                            // The next segment starts where this one ended, and the buffer is
                            // emptied.
                            startSegmentOffset += tmpSize.toLong()
                            tmpSize = 0
                        }
                    }
                }
                a.a_2.n("CSJ_MediaDLPlay",
                    "Write segment,Write over, startIndex =",
                    (target as j4.b_2).e,
                    " totalLength = ",
                    (target as j4.b_2).a_5,
                    " saveSize = ",
                    length,
                    " writeEndSegment =",
                    length == (target as j4.b_2).a_5 - (target as j4.b_2).e,
                    " url=",
                    (target as j4.b_2).i.m())
            }
        } catch (e: Throwable) {
            (target as j4.b_2).g = false
            (target as j4.b_2).a_5 = -1L
            e.printStackTrace()
        } finally {
            try {
                raf?.close()
                ra?.close()
                (k as c5.g).close()
                // After closing the streams and k, the static j4.b_2.b runs only when g is still
                // true and the length of c equals the expected end a_5.
                if ((target as j4.b_2).g && (target as j4.b_2).c.length() == (target as j4.b_2).a_5) {
                    j4.b_2.b(target as j4.b_2)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only i_2 failures reschedule the refresh; any other exception is ignored.
     */
    override fun onFailure(e: Exception) {
        when (e) {
            is i_2 -> {
                val logger: Logger = id.e_2.e
                logger.v("Failure to refresh token; scheduling refresh after failure")
                val refresher = (target as q_2).d as id.e_2
                // b holds the delay in seconds, since it is multiplied by 1000 for the millisecond
                // values below.
                val refreshDelay: Int = refresher.b.toInt()
                // Doubles the delay up to 960 seconds; any other value restarts at 30.
                refresher.b =
                    if (refreshDelay != 30 && refreshDelay != 60 && refreshDelay != 120 &&
                        refreshDelay != 240 && refreshDelay != 480
                    ) {
                        // Examples: 480 becomes 960, 960 stays 960, and 45 or 0 falls back to 30.
                        if (refreshDelay != 960) 30L else 960L
                    } else {
                        2L * refresher.b
                    }
                val now = DefaultClock.getInstance().currentTimeMillis()
                // a is the absolute wall-clock time of the next refresh: now in milliseconds plus
                // the delay in seconds times 1000, e.g. 240 seconds adds 240000.
                refresher.a = refresher.b * 1000L + now
                logger.v(r2.a_2.h(refresher.a, "Scheduling refresh for "))
                // Posts runnable d on handler c with the same delay, so a is when the refresh is
                // due to run.
                refresher.c.postDelayed(refresher.d, refresher.b * 1000L)
            }

            else -> {
            }
        }
    }

    /**
     * Passes the event on to c of the dk.k_2 target without the reward item.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        (target as dk.k_2).c.onUserEarnedReward()
    }

    /**
     * The listener is wrapped in a ko.j_2 together with the call and p.b(), and the call is handed
     * on to the next ContextHelper held in target, which wraps it once more.
     */
    fun wrapAndForward(call: g2_2, listener: v_2) {
        val wrapped = ko.j_2(call, listener, p.b())
        (target as ContextHelper).wrapAndForward(call, wrapped)
    }

    /**
     * Puts the single argument into a one-element array for the yo.c_2 held in field d of the
     * fp.h_2 target, then hands the result to ap.c_2.a with a message for a null value.
     */
    override fun apply(t: Any?): Any? {
        val unwrapped =
            ((target as fp.h_2).d as yo.c_2).apply(arrayOf(t))
        ap.c_2.a(unwrapped, "The zipper returned a null value")
        return unwrapped
    }

    companion object {

        /**
         * Views of type g handle their own shadow through h; every other view gets the
         * div_shadow_elevation dimension only when b3 is present, rr.d_2.m0 rejects it, its c
         * evaluates to true for h and its d is null, and elevation 0 otherwise.
         */
        @JvmStatic
        fun applyDivShadow(view: View, b3: b3_2?, h: NetworkClient) {
            if (view is g) {
                view.h(view, b3, h)
                return
            }
            view.elevation =
                if (b3 != null && !rr.d_2.m0(b3) && (b3.c.a(h) as Boolean) && b3.d == null) {
                    view.resources.getDimension(R.dimen.div_shadow_elevation)
                } else 0F
        }

        // Skips count bytes, feeding them into the checksum.
        @JvmStatic
        fun skipBytes(helper: ContextHelper, count: Int) {
            // Bytes come first from the in-memory window f between g and h, then from b in chunks
            // of at most 512, e.g. 100 buffered and count 1300 give 100 from f, then 512, 512 and
            // 176 from b.
            val input = helper.target as i1_2
            val buffered = input.h - input.g
            val crc: CRC32 = input.c
            val remaining: Int
            if (buffered > 0) {
                val chunk = Math.min(buffered, count)
                crc.update(input.f, input.g, chunk)
                input.g += chunk
                remaining = count - chunk
            } else {
                remaining = count
            }
            if (remaining > 0) {
                // A scratch buffer of at most 512 bytes is reused for each chunk read from b, so
                // skipped bytes still reach the CRC without a buffer of size count.
                val buffer = ByteArray(512)
                var done = 0
                while (done < remaining) {
                    val chunk = Math.min(remaining - done, 512)
                    input.b.h(0, chunk, buffer)
                    crc.update(buffer, 0, chunk)
                    done += chunk
                }
            }
            // o counts every byte consumed, whether from the window or from b.
            input.o += count
        }
    }

    /**
     * Reads the data tag from context.a and passes it with s to x on the x4.d_2 target.
     */
    fun skipWithChecksum(context: cm.k_2, s: String?) {
        val dataTag = context.a.getDataTag()
        (target as x4.d_2).x(dataTag, s)
    }

    /**
     * Uses the SecretKey target, which may be null; on any exception it prints the stack trace and
     * returns the four-letter string "null", not a null reference.
     */
    fun decrypt(s: String?): String? {
        try {
            el.b_2.a
            return el.a_2(8).n0(s, target as SecretKey?)
        } catch (e: Exception) {
            e.printStackTrace()
            return "null"
        }
    }

    /**
     * On failure it encrypts the literal text "null" with the same key instead, and if that also
     * throws the exception reaches the caller.
     */
    fun encrypt(s: String?): String? {
        val key = target as SecretKey?
        try {
            el.b_2.a
            return el.a_2(8).o0(s, key)
        } catch (e: Exception) {
            el.b_2.a
            return el.a_2(8).o0("null", key)
        }
    }

    // Names the callers use for the same cipher; encodeUid turns a stored uid back into plain text.
    fun encode(s: String?): String? = encrypt(s)
    fun decode(s: String?): String? = decrypt(s)
    fun encodeUid(s: String?): String? = decrypt(s)

    @Throws(o_2::class, a0_2::class, hb.b_2::class, d0_2::class, hb.h_2::class, m0_2::class, s0::class,
        EOFException::class, InterruptedIOException::class, ParserException::class)
    /**
     * Handles binary element payloads for the e_2 parser target: id picks the parser or
     * current-track field that gets the bytes, and any id not listed throws ParserException. Ids
     * 161 and 163 step through state G, 0 for the track number, 1 for header and frame sizes and 2
     * for frame data, with J counting frames done, so this progress is kept on the parser between
     * calls.
     */
    fun readBlock(id: Int, size: Int, input: ExtractorInput) {
        val parser = target as e_2
        val tracks: SparseArray<*> = parser.c
        // Index into scratch of the next lace byte; bytes 0 to 3 hold the timecode, flags and
        // frame count, so Xiph and EBML sizes start at 4.
        var headerSize = 4
        when (id) {
            161, 163 -> {
                val state = parser.G
                val scratch = parser.g_3
                if (state == 0) {
                    val varintReader = parser.b
                    // M is the track number read as a varint of up to 8 bytes; N is then
                    // subtracted from size below as the bytes that number took up.
                    parser.M = varintReader.c(input, false, true, 8).toInt()
                    parser.N = varintReader.c
                    parser.I = -9223372036854775807L
                    parser.G = 1
                    scratch.reset(0)
                }
                val trackData = tracks.get(parser.M) as d_2?
                if (trackData == null) {
                    input.skipFully(size - parser.N)
                    parser.G = 0
                    return
                }
                trackData.X!!
                if (parser.G == 1) {
                    parser.i(input, 3)
                    // Bits 1 and 2 of the flags byte give lacing mode 0 to 3, e.g. flags 0x06 give
                    // 3 and 0x02 give 1.
                    val lacing = (scratch.data[2].toInt() and 6) shr 1
                    if (lacing == 0) {
                        parser.K = 1
                        var sizes = parser.L
                        // L is reused when it is large enough, otherwise it is replaced by an
                        // array of at least twice its old size.
                        if (sizes == null) {
                            sizes = IntArray(1)
                        } else if (sizes.size < 1) {
                            sizes = IntArray(Math.max(sizes.size * 2, 1))
                        }
                        parser.L = sizes
                        // Without lacing the one frame is the rest of the block: size minus the
                        // track number bytes and the 3 header bytes.
                        sizes[0] = size - parser.N - 3
                    } else {
                        parser.i(input, 4)
                        // The fourth header byte stores the frame count minus one, so 0 means 1
                        // frame and 255 means 256.
                        val numFrames = (scratch.data[3].toInt() and 0xFF) + 1
                        parser.K = numFrames
                        var sizes = parser.L
                        if (sizes == null) {
                            sizes = IntArray(numFrames)
                        } else if (sizes.size < numFrames) {
                            sizes = IntArray(Math.max(sizes.size * 2, numFrames))
                        }
                        parser.L = sizes
                        if (lacing == 2) {
                            // Fixed-size lacing: all frames share the remaining size.
                            val frameCount = parser.K
                            // Example: size 1000, N 1 and 4 frames give (1000 - 1 - 4) / 4 = 248
                            // bytes each, the remainder dropped by integer division.
                            Arrays.fill(sizes, 0, frameCount, (size - parser.N - 4) / frameCount)
                        } else if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255 bytes ended by a smaller one.
                            var totalSamplesSize = 0
                            var frame = 0
                            while (frame < parser.K - 1) {
                                parser.L[frame] = 0
                                var byteValue: Int
                                do {
                                    // Each size byte is pulled into scratch one at a time; e.g.
                                    // bytes 255, 255, 10 give a frame of 520 and move headerSize
                                    // on by 3.
                                    parser.i(input, headerSize + 1)
                                    byteValue = scratch.data[headerSize].toInt() and 0xFF
                                    headerSize++
                                    parser.L[frame] += byteValue
                                } while (byteValue == 255)
                                totalSamplesSize += parser.L[frame]
                                frame++
                            }
                            // The last frame gets whatever the header and the earlier frames leave
                            // of the block.
                            parser.L[parser.K - 1] =
                                size - parser.N - headerSize - totalSamplesSize
                        } else {
                            if (lacing != 3) {
                                throw ParserException.createForMalformedContainer("Unexpected lacing value: $lacing", null)
                            }
                            // EBML lacing: sizes after the first are signed varint differences.
                            var totalSamplesSize = 0
                            var frame = 0
                            while (frame < parser.K - 1) {
                                parser.L[frame] = 0
                                var readPosition = headerSize + 1
                                parser.i(input, readPosition)
                                // A zero first byte has no length marker bit, so the varint length
                                // cannot be found.
                                if (scratch.data[headerSize].toInt() == 0) {
                                    throw ParserException.createForMalformedContainer("No valid varint length mask found", null)
                                }
                                var readValue = 0L
                                var j = 0
                                while (true) {
                                    if (j >= 8) {
                                        readValue = 0L
                                        headerSize = readPosition
                                        break
                                    }
                                    // j counts leading zero bits, so the varint spans j + 1 bytes;
                                    // the marker bit is masked off and the following bytes are
                                    // appended big-endian.
                                    val lengthMask = 1 shl (7 - j)
                                    if ((scratch.data[headerSize].toInt() and lengthMask) == 0) {
                                        j++
                                        continue
                                    }
                                    val end = readPosition + j
                                    parser.i(input, end)
                                    readValue =
                                        (scratch.data[headerSize].toInt() and 0xFF and lengthMask.inv()).toLong()
                                    while (readPosition < end) {
                                        readValue = (readValue shl 8) or
                                                (scratch.data[readPosition].toInt() and 0xFF).toLong()
                                        readPosition++
                                    }
                                    if (frame > 0) {
                                        // Sizes after the first are signed, centred by subtracting
                                        // 2^(7j+6) - 1; e.g. the one-byte value 0xBF gives 63 - 63
                                        // = 0, the same size as the previous frame.
                                        readValue -= (1L shl (j * 7 + 6)) - 1L
                                    }
                                    headerSize = end
                                    break
                                }
                                if (readValue < Int.MIN_VALUE ||
                                    readValue > Int.MAX_VALUE
                                ) {
                                    throw ParserException.createForMalformedContainer(
                                        "EBML lacing sample size out of range.", null)
                                }
                                var delta = readValue.toInt()
                                val frameSizes = parser.L
                                if (frame != 0) {
                                    // Differences add to the previous frame's size, while the
                                    // first frame's value is taken as the size itself.
                                    delta += frameSizes[frame - 1]
                                }
                                frameSizes[frame] = delta
                                totalSamplesSize += delta
                                frame++
                            }
                            parser.L[parser.K - 1] =
                                size - parser.N - headerSize - totalSamplesSize
                        }
                    }
                    val header = scratch.data
                    // header[0] is sign-extended, so the timecode is a signed 16-bit offset, e.g.
                    // 0xFF 0xFE gives -2; it goes through k and is added to the base time B.
                    val timecode = (header[0].toInt() shl 8) or
                            (header[1].toInt() and 0xFF)
                    val baseTime = parser.B
                    parser.H = parser.k(timecode.toLong()) + baseTime
                    // O is 1 when the track's d is 2, or when this is id 163 with the top flag bit
                    // set, and 0 otherwise.
                    parser.O =
                        if (trackData.d != 2 && (id != 163 || (scratch.data[2].toInt() and 0x80) != 128)) 0 else 1
                    parser.G = 2
                    parser.J = 0
                }
                // Id 163 reads and emits every frame through e at once, each frame's time moved on
                // by J times trackData.e / 1000, then the state returns to 0.
                if (id == 163) {
                    while (parser.J < parser.K) {
                        val sampleSize =
                            parser.l(input, trackData, parser.L[parser.J], false)
                        val blockTime = parser.H
                        parser.e(trackData, parser.J * trackData.e / 1000 + blockTime, parser.O, sampleSize, 0)
                        parser.J++
                    }
                    parser.G = 0
                    return
                }
                // Id 161 reads the frames with l(..., true) and writes the returned sizes back
                // into L; G stays at 2 and no sample is emitted here.
                while (parser.J < parser.K) {
                    val sizes = parser.L
                    val index = parser.J
                    sizes[index] = parser.l(input, trackData, sizes[index], true)
                    parser.J++
                }
            }

            165 -> {
                // Bytes are kept only after a block header has been read (G is 2), and only in n
                // when P is 4 and the track codec string is V_VP9; otherwise they are skipped.
                if (parser.G == 2) {
                    val trackData = tracks.get(parser.M) as d_2
                    if (parser.P == 4 &&
                        "V_VP9" == trackData.b
                    ) {
                        val packet = parser.n
                        packet.reset(size)
                        input.readFully(packet.data, 0, size, false)
                    } else {
                        input.skipFully(size)
                    }
                }
            }
            16877 -> {
                parser.c(id)
                val track = parser.u
                val codec = track.g
                // Only when the track's g matches one of the two listed codes are the bytes kept
                // in N; otherwise they are skipped.
                if (codec != 1685485123 && codec != 1685480259) {
                    input.skipFully(size)
                } else {
                    val bytes = ByteArray(size)
                    track.N = bytes
                    input.readFully(bytes, 0, size, false)
                }
            }
            16981 -> {
                parser.c(id)
                val bytes = ByteArray(size)
                parser.u.i = bytes
                input.readFully(bytes, 0, size, false)
            }
            18402 -> {
                val idBytes = ByteArray(size)
                input.readFully(idBytes, 0, size, false)
                parser.c(id)
                // The bytes become the key id of a CryptoData with mode 1 and both block counts 0
                // on the current track.
                parser.u.j = CryptoData(1, idBytes, 0, 0)
            }
            21419 -> {
                val seekScratch = parser.i
                Arrays.fill(seekScratch.data, 0.toByte())
                // The value is right-aligned in a zeroed 4-byte buffer and read big-endian as
                // unsigned, e.g. size 2 with bytes 0x01 0x02 gives 258.
                input.readFully(seekScratch.data, 4 - size, size, false)
                seekScratch.setPosition(0)
                parser.w = seekScratch.readUnsignedInt().toInt()
            }
            25506 -> {
                parser.c(id)
                val bytes = ByteArray(size)
                parser.u.k = bytes
                input.readFully(bytes, 0, size, false)
            }
            30322 -> {
                parser.c(id)
                val bytes = ByteArray(size)
                parser.u.v = bytes
                input.readFully(bytes, 0, size, false)
            }
            else -> throw ParserException.createForMalformedContainer("Unexpected id: $id", null)
        }
    }

    @Throws(ParserException::class)
    fun onMasterElementStart(id: Int, position: Long, length: Long) {
        val parser = target as e_2
        Assertions.checkStateNotNull(parser.b0)
        when (id) {
            160 -> {
                parser.Q = false
                parser.R = 0L
            }
            174 -> {
                // A new d_2 is filled with defaults, mostly -1, with B 1000, C 200, Q 8000, V true
                // and W "eng", and becomes the current track u that later element ids fill in.
                val track = d_2()
                track.m = -1
                track.n = -1
                track.o = -1
                track.p = -1
                track.q = 0
                track.r = -1
                track.s = 0.0F
                track.t = 0.0F
                track.u = 0.0F
                track.v = null
                track.w = -1
                track.x = false
                track.y = -1
                track.z = -1
                track.A = -1
                track.B = 1000
                track.C = 200
                track.D = -1.0F
                track.E = -1.0F
                track.F = -1.0F
                track.G = -1.0F
                track.H = -1.0F
                track.I = -1.0F
                track.J = -1.0F
                track.K = -1.0F
                track.L = -1.0F
                track.M = -1.0F
                track.O = 1
                track.P = -1
                track.Q = 8000
                track.R = 0L
                track.S = 0L
                track.V = true
                track.W = "eng"
                parser.u = track
            }
            187 -> parser.E = false
            19899 -> {
                parser.w = -1
                parser.x = -1L
            }
            20533 -> {
                parser.c(id)
                parser.u.h = true
            }
            21968 -> {
                parser.c(id)
                parser.u.x = true
            }
            408125543 -> {
                val segmentStart = parser.q
                // Only one segment start is accepted: a repeat at the same position is allowed,
                // while any other position throws.
                if (segmentStart != -1L && segmentStart != position) {
                    throw ParserException.createForMalformedContainer("Multiple Segment elements not supported", null)
                }
                parser.q = position
                parser.p_2 = length
            }
            475249515 -> {
                // Fresh growable long arrays with initial capacity 9; ids 179 and 241 in
                // onIntegerElement append to them.
                parser.C = com.google.android.exoplayer2.util.LongArray(9)
                parser.D = com.google.android.exoplayer2.util.LongArray(9)
            }
            524531317 -> if (!parser.v) {
                // The seekMap call is made at most once, because v latches. When d is set and z is
                // known, it is deferred by setting y instead.
                if (parser.d && parser.z != -1L) {
                    parser.y = true
                } else {
                    parser.b0.seekMap(SeekMap.Unseekable(parser.t))
                    parser.v = true
                }
            }
            else -> {}
        }
    }

    @Throws(ParserException::class)
    fun onIntegerElement(id: Int, value: Long) {
        val parser = target as e_2
        when (id) {
            // These ids reject any value outside the single supported one, or the 1..2 range, by
            // throwing ParserException.
            20529 -> if (value != 0L) {
                throw ParserException.createForMalformedContainer("ContentEncodingOrder $value not supported", null)
            }
            20530 -> if (value != 1L) {
                throw ParserException.createForMalformedContainer("ContentEncodingScope $value not supported", null)
            }
            131 -> {
                parser.c(id)
                parser.u.d = value.toInt()
            }
            136 -> {
                parser.c(id)
                parser.u.V = value == 1L
            }
            155 -> parser.I = parser.k(value)
            159 -> {
                parser.c(id)
                parser.u.O = value.toInt()
            }
            176 -> {
                parser.c(id)
                parser.u.m = value.toInt()
            }
            179 -> {
                parser.b(id)
                parser.C.add(parser.k(value))
            }
            186 -> {
                parser.c(id)
                parser.u.n = value.toInt()
            }
            215 -> {
                parser.c(id)
                parser.u.c = value.toInt()
            }
            231 -> parser.B = parser.k(value)
            238 -> parser.P = value.toInt()
            // Only the first value after id 187 resets E is appended, because E is then latched
            // true.
            241 -> if (!parser.E) {
                parser.b(id)
                parser.D.add(value)
                parser.E = true
            }
            251 -> parser.Q = true
            16871 -> {
                parser.c(id)
                parser.u.g = value.toInt()
            }
            16980 -> if (value != 3L) {
                throw ParserException.createForMalformedContainer("ContentCompAlgo $value not supported", null)
            }
            17029 -> if (value < 1L || value > 2L) {
                throw ParserException.createForMalformedContainer("DocTypeReadVersion $value not supported", null)
            }
            17143 -> if (value != 1L) {
                throw ParserException.createForMalformedContainer("EBMLReadVersion $value not supported", null)
            }
            18401 -> if (value != 5L) {
                throw ParserException.createForMalformedContainer("ContentEncAlgo $value not supported", null)
            }
            18408 -> if (value != 1L) {
                throw ParserException.createForMalformedContainer("AESSettingsCipherMode $value not supported", null)
            }
            // The value is relative to the segment start q, so x becomes an absolute position.
            21420 -> parser.x = value + parser.q
            21432 -> {
                // Codes not listed leave w as it was, e.g. 2 changes nothing; note that 1 maps to
                // 2 and 3 maps to 1.
                val mode = value.toInt()
                parser.c(id)
                when (mode) {
                    0 -> parser.u.w = 0
                    1 -> parser.u.w = 2
                    3 -> parser.u.w = 1
                    15 -> parser.u.w = 3
                }
            }
            21680 -> {
                parser.c(id)
                parser.u.o = value.toInt()
            }
            21682 -> {
                parser.c(id)
                parser.u.q = value.toInt()
            }
            21690 -> {
                parser.c(id)
                parser.u.p = value.toInt()
            }
            21930 -> {
                parser.c(id)
                parser.u.U = value == 1L
            }
            21998 -> {
                parser.c(id)
                parser.u.f = value.toInt()
            }
            22186 -> {
                parser.c(id)
                parser.u.R = value
            }
            22203 -> {
                parser.c(id)
                parser.u.S = value
            }
            25188 -> {
                parser.c(id)
                parser.u.P = value.toInt()
            }
            30114 -> parser.R = value
            30321 -> {
                parser.c(id)
                // Values 0 to 3 are stored unchanged in r; any other value leaves r as it was.
                when (value.toInt()) {
                    0 -> parser.u.r = 0
                    1 -> parser.u.r = 1
                    2 -> parser.u.r = 2
                    3 -> parser.u.r = 3
                }
            }
            2352003 -> {
                parser.c(id)
                parser.u.e = value.toInt()
            }
            2807729 -> parser.r = value
            21945 -> {
                parser.c(id)
                // Swaps the codes, 1 becoming 2 and 2 becoming 1; other values leave A as it was.
                when (value.toInt()) {
                    1 -> parser.u.A = 2
                    2 -> parser.u.A = 1
                }
            }
            21946 -> {
                parser.c(id)
                val transfer = ColorInfo.isoTransferCharacteristicsToColorTransfer(value.toInt())
                // -1 from the conversion means no mapping, and the earlier z is kept.
                if (transfer != -1) {
                    parser.u.z = transfer
                }
            }
            21947 -> {
                parser.c(id)
                // x is set even when the primaries value has no color space mapping.
                parser.u.x = true
                val space = ColorInfo.isoColorPrimariesToColorSpace(value.toInt())
                if (space != -1) {
                    parser.u.y = space
                }
            }
            21948 -> {
                parser.c(id)
                parser.u.B = value.toInt()
            }
            21949 -> {
                parser.c(id)
                parser.u.C = value.toInt()
            }
            else -> {}
        }
    }

    /**
     * Bytes still in the window f between g and h, plus b.d.
     */
    fun bytesRemaining(): Int =
        ((target as i1_2).h - (target as i1_2).g) + (target as i1_2).b.d


    /**
     * Takes the next byte from the window when it holds any, else from b.m(); either way the byte
     * goes into the CRC and o grows by one.
     */
    fun readUnsignedByte(): Int {
        val input = (target as i1_2)
        val b: Int
        if (input.h - input.g > 0) {
            b = input.f[input.g].toInt() and 0xFF
            input.g++
        } else {
            b = input.b.m()
        }
        input.c.update(b)
        input.o++
        return b
    }

    /**
     * Little-endian, since the left call runs first: bytes 0x34 then 0x12 give 0x1234.
     */
    fun readUnsignedShort(): Int =
        this.readUnsignedByte() + (this.readUnsignedByte() shl 8)
}
