/*
 * Holds two untyped slots, primary and secondary, whose meaning is set by kind and by which
 * constructor ran. The class implements several callback interfaces, so one object can act as a
 * Recaptcha task continuation, render callback, reactive observer, data-fetch callback, template
 * provider or analytics listener. Each method casts the slots to the types it expects, so calling
 * a method that does not match how the instance was built fails with a cast error. Kind 16 slots
 * form a linked map of grouped values that put, take and removeLast work on, and kind 17 slots
 * hold per-key locks released through release. build, set and discard form a copy-on-write
 * attribute builder, and the companion functions turn an indicator description into an
 * IndicatorView style.
 */
package app.widget

import analytics.AnalyticsConnector
import analytics.AnalyticsListener
import android.app.Application
import android.graphics.Rect
import android.os.HandlerThread
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.appcompat.app.a_2
import androidx.cardview.widget.CardView
import androidx.fragment.app.y_2
import attributes.AttributeKey
import attributes.Attributes
import auth.AuthException
import cache.TemplateCache
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzac
import com.google.android.gms.internal.firebase_auth_api.zzafn
import com.google.android.gms.internal.firebase_auth_api.zzah
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaException
import com.google.android.recaptcha.RecaptchaTasksClient
import com.vungle.warren.y0_2
import core.AppInstance
import disposables.Disposable
import div.CircleItem
import div.DefaultItemsPlacement
import div.DefaultPlacementSpec
import div.Indicator
import div.IndicatorAnimation
import div.ItemsPlacement
import div.RoundedItem
import div.RoundedRectangle
import div.SizeUnit
import div.StretchItemsPlacement
import divdata.Template
import errors.Exceptions
import events.EventHandler
import expressions.Expression
import app.network.NetworkClient
import fetch.DataCallback
import focus.FocusTarget
import functions.Consumer
import headers.HeaderBuilder
import http.RequestUrl
import indicator.IndicatorView
import java.lang.ref.WeakReference
import java.util.HashSet
import java.util.IdentityHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import loading.SourceLoader
import locks.WriteLock
import model.LoadData
import net.Headers
import operators.SuccessAction
import org.json.JSONObject
import pool.LinkedEntry
import pool.Poolable
import provider.TemplateProviders
import reactive.SingleObserver
import recycling.Recycler
import render.RenderCallback
import render.RenderListener
import render.RenderRequest
import render.RenderResult
import shapes.Circle
import shapes.CircleSize
import shapes.DefaultPlacement
import shapes.Placement
import shapes.RoundedRect
import shapes.StretchPlacement
import shapes.Style
import storage.StorageStats
import styling.IndicatorShapes
import styling.ResultKt
import support.RenderState
import support.RequestBuilder
import templates.TemplateProvider
import text.StringHelper
import holders.QueueHolder
import values.ValueBox
import verification.RecaptchaManager

class TaggedHolder : AnalyticsListener, SingleObserver, Continuation<Any?, Any?>, DataCallback, TemplateProvider, RenderCallback {
    /**
     * Chooses the branch in toString and, in the one-int constructor, how the slots start; every
     * other constructor fixes it to a constant.
     */
    @JvmField
    val kind: Int

    /**
     * What this holds depends on kind, and each method casts it to the type it needs.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * For 16, primary is the head sentinel of a circular list and secondary maps keys to entries.
     * For 17, primary maps key strings to locks and secondary recycles them. Any other value
     * leaves secondary null, so getIoHandler creates or reuses a handler on its first call.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            16 -> {
                primary = LinkedEntry(null)
                secondary = HashMap<Any?, Any?>()
            }
            17 -> {
                primary = HashMap<Any?, Any?>()
                secondary = Recycler(19)
            }
            else -> {
                // The holder's content is replaced at once with a fresh queue, which getIoHandler
                // polls for a spare handler.
                val holder = QueueHolder(17, false)
                holder.content = LinkedBlockingQueue<Any?>()
                primary = holder
            }
        }
    }

    /**
     * Stores both values as given; kind is not checked against them.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    // the two values are stored in swapped order
    constructor(kind: Int, primary: Any?, secondary: Any?, flag: Boolean) {
        this.kind = kind
        this.primary = secondary
        this.secondary = primary
    }

    /**
     * Kind 5 fixes the tag to "fiam", the only tag that onEvents forwards.
     */
    constructor(connector: AnalyticsConnector) {
        kind = 5
        primary = "fiam"
        secondary = connector
    }

    /**
     * Kind 6 leaves secondary null, so restoreFocus does nothing until secondary is assigned.
     */
    constructor(mOwnerView: View) {
        kind = 6
        primary = mOwnerView
    }

    /**
     * Kind 14 keeps the builder's url for toString and wraps its header builder in Headers.
     */
    constructor(builder: RequestBuilder) {
        kind = 14
        primary = builder.url as RequestUrl
        val headers = builder.headers as HeaderBuilder
        secondary = Headers(headers)
    }

    /**
     * Pairs each Int in x with the Float at the same index in y. y must be at least as long as x,
     * and the elements must have those boxed types, or the copy throws.
     */
    constructor(x: ArrayList<*>, y: ArrayList<*>) {
        kind = 13
        val size = x.size
        primary = IntArray(size)
        secondary = FloatArray(size)

        for (i in 0 until size) {
            (primary as IntArray)[i] = (x[i] as Int)
            (secondary as FloatArray)[i] = (y[i] as Float)
        }
    }

    constructor(x: Attributes) {
        kind = 11
        primary = x
    }

    /**
     * Two values get the positions 0 and 1.
     */
    constructor(i0: Int, i1: Int) {
        kind = 13
        this.primary = intArrayOf(i0, i1)
        this.secondary = floatArrayOf(0.0f, 1f)
    }

    /**
     * Three values get the evenly spaced positions 0, 0.5 and 1.
     */
    constructor(i0: Int, i1: Int, i2: Int) {
        kind = 13
        this.primary = intArrayOf(i0, i1, i2)
        this.secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Kind 1 stores the card in secondary, where setShadowPadding reads it.
     */
    constructor(x: CardView) {
        kind = 1
        this.secondary = x
    }

    /**
     * Continues a task whose result holds the tenant's Recaptcha configuration. primary must hold
     * the tenant string and secondary the RecaptchaManager. On success a RecaptchaTasksClient task
     * is created, stored in the manager's clients map under the tenant, and returned.
     */
    @Throws(ApiException::class, RecaptchaException::class)
    override fun then(p0: Task<Any?>): Any? {
        // The failure message is required to be non-null. A failed task with no exception or no
        // message throws from checkNotNull instead of returning a failed task.
        if (!p0.isSuccessful) {
            return Tasks.forException<Any>(
                AuthException(
                    Preconditions.checkNotNull(
                        Preconditions.checkNotNull(p0.exception)
                            .message
                    )
                )
            )
        }
        val p0Result = p0.result as zzafn
        val siteKey: String = p0Result.zza()
        val missing = zzah.zzc(siteKey)
        val tenant = primary as String
        // When the check on the site key returns true, the returned task fails with an
        // AuthException that names the tenant.
        if (missing) {
            return Tasks.forException<Any>(
                AuthException(
                    StringHelper.concat("No Recaptcha Enterprise siteKey configured for tenant/project ", tenant)
                )
            )
        }
        // The key must split on '/' into exactly four parts, and the last part becomes the name.
        // For example, a/b/c/d yields d. A key with three or five parts, or with an empty fourth
        // part, gives a failed task with a plain Exception.
        val splittedKey: List<String> = zzac.zza('/').zza(siteKey)
        val siteKeyName: String? =
            if (splittedKey.size != 4) null else splittedKey[3]
        if (TextUtils.isEmpty(siteKeyName)) {
            return Tasks.forException<Any>(
                Exception(
                    StringHelper.concat("Invalid siteKey format ", siteKey)
                )
            )
        }

        if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
            Log.i(
                "RecaptchaHandler",
                "Successfully obtained site key for tenant " + tenant
            )
        }
        val manager = secondary as RecaptchaManager
        // The fetched config is saved on the manager, and the app instance is checked as active
        // before its Application context is used to create the client.
        manager.config = p0Result
        val app = manager.app as AppInstance
        app.ensureActive()
        val context = app.context as Application
        val tasksClient: Task<RecaptchaTasksClient> = Recaptcha.getTasksClient(context, siteKeyName!!)
        (manager.clients as HashMap<Any?, Any?>).put(tenant, tasksClient)
        return tasksClient
    }

    override fun onRenderSuccess(view: View, windowInsets: RenderResult?) {
        // Once done is true, later successes are ignored. The flag is set only after the listener
        // call, and a null listener still marks the state done.
        val state = primary as RenderState
        if ((state.done as AtomicBoolean).get()) {
            return
        }
        val listener = state.listener as RenderListener?
        listener?.onRendered((secondary as RenderRequest).target, windowInsets)

        (state.done as AtomicBoolean).getAndSet(true)
    }

    override fun onSubscribe(y0Var: Disposable) {
        (primary as SingleObserver).onSubscribe(y0Var)
    }

    /**
     * Forwards events only when the tag is "fiam", a non-null handler is registered under it, and
     * the set is non-null and non-empty. Every other case is dropped silently.
     */
    override fun onEvents(set: HashSet<*>?) {
        val c: AnalyticsConnector = secondary as AnalyticsConnector
        val tag = primary as String
        if (!tag.isEmpty()) {
            val listeners = c.listeners
            if (listeners.containsKey(tag) && listeners[tag] != null && tag == "fiam" && set != null && !set.isEmpty()) {
                (listeners[tag] as EventHandler).handle(set)
            }
        }
    }

    /**
     * Ignores failures from a load that is no longer the loader's active one, compared by
     * identity, so a superseded fetch does not report into the current load.
     */
    override fun onLoadFailed(exception: Exception) {
        val h0 = secondary as SourceLoader
        val bundle = primary as LoadData
        val active = h0.activeLoad
        if (active != null && active === bundle) {
            val originalKey = h0.originalKey
            val fetcher = bundle.fetcher
            val source = fetcher.getDataSource()
            h0.callback.onFetchFailed(originalKey, exception, fetcher, source)
        }
    }

    /**
     * Returns the handler cached in secondary, creating it on first use under a lock on the class.
     * The null check is repeated inside the lock so that a thread which waited does not replace a
     * handler installed meanwhile. A queued handler is detached from its old owner and its thread
     * is renamed; otherwise a new HandlerThread is started before the handler is built on it.
     */
    fun getIoHandler(): IoHandler {
        if ((secondary as IoHandler?) == null) {
            synchronized(TaggedHolder::class.java) {
                if ((secondary as IoHandler?) == null) {
                    var handler = ((primary as QueueHolder).content as LinkedBlockingQueue<*>).poll() as IoHandler?
                    if (handler != null) {
                        handler.ownerRef = WeakReference(null)
                        val thread = handler.thread
                        if (thread != null) {
                            thread.name = "ssdk_io_handler"
                        }
                    } else {
                        val thread = HandlerThread("ssdk_io_handler")
                        thread.start()
                        handler = IoHandler(thread)
                    }
                    secondary = handler
                }
            }
        }
        return secondary as IoHandler
    }

    /**
     * Delegates to TemplateProviders, passing this instance as the provider.
     */
    override fun resolve(key: String, attributes: JSONObject): Template {
        return TemplateProviders.resolve(this, key, attributes)
    }

    /**
     * Acts only for the active load. Non-null data from a source the cache strategy accepts is
     * parked in dataToCache and the work is rescheduled. Null data or an uncacheable source goes
     * straight to onFetchReady with the entry's source key and the loader's original key.
     */
    override fun onDataReady(obj: Any?) {
        val c_var = secondary as SourceLoader
        val bundle = primary as LoadData
        val active = c_var.activeLoad
        if (active != null && active === bundle) {
            val strategy = c_var.helper.cacheStrategy
            if (obj != null && strategy.isCacheable(bundle.fetcher.getDataSource())) {
                c_var.dataToCache = obj
                c_var.callback.reschedule()
            } else {
                val sourceKey = bundle.sourceKey
                val fetcher = bundle.fetcher
                val source = fetcher.getDataSource()
                val originalKey = c_var.originalKey
                c_var.callback.onFetchReady(sourceKey, obj, fetcher, source, originalKey)
            }
        }
    }

    /**
     * Unlike onRenderSuccess, failure neither checks nor sets the done flag, so it is reported on
     * every call.
     */
    override fun onRenderFail(i: Int) {
        val e = (primary as RenderState).listener as RenderListener?
        e?.onFailed(i)
    }

    /**
     * Works as a read-through cache: a hit in primary's entries returns at once, and a miss asks
     * the provider in secondary and stores a non-null answer. Null answers are not stored, so an
     * unknown type is asked for again each time.
     */
    override fun get(type: String): Template? {
        val cache = primary as TemplateCache
        val cached = cache.entries.getOrDefault(type, null) as Template?
        if (cached != null) {
            return cached
        }
        val template = (secondary as TemplateProvider).get(type)
        if (template != null) {
            cache.entries.put(type, template)
            return template
        }
        return null
    }

    /**
     * Merges pending overrides into the base Attributes, and a base key already set in pending
     * keeps the pending value. For example, base {a:1, b:2} with set(a, 9) builds {a:9, b:2}.
     * Pending is then cleared, so a second build with no new set returns the same object without
     * copying.
     */
    fun build(): Attributes {
        val pending = secondary as IdentityHashMap<Any?, Any?>?
        if (pending != null) {
            for (entry in (primary as Attributes).data.entries) {
                if (!pending.containsKey(entry.key)) {
                    pending[entry.key as AttributeKey] = entry.value
                }
            }
            primary = Attributes(pending)
            secondary = null
        }
        return primary as Attributes
    }

    /**
     * The base map is copied before the removal rather than edited, so Attributes already returned
     * by build keep their contents. The key is also dropped from pending so that build cannot
     * bring it back.
     */
    fun discard(key: AttributeKey) {
        if ((primary as Attributes).data.containsKey(key)) {
            val map = IdentityHashMap((primary as Attributes).data)
            map.remove(key)
            primary = Attributes(map)
        }
        (secondary as IdentityHashMap<Any?, Any?>?)?.remove(key)
    }

    override fun onError(p0: Throwable) {
        (primary as SingleObserver).onError(p0)
    }

    /**
     * Runs the consumer before passing the value on. If the consumer throws, throwIfFatal sees the
     * error first; if that returns, downstream gets onError and never onSuccess.
     */
    override fun onSuccess(p0: Any?) {
        val downstream = primary as SingleObserver
        try {
            ((secondary as SuccessAction).consumer as Consumer).accept(p0)
        } catch (error: Throwable) {
            Exceptions.throwIfFatal(error)
            downstream.onError(error)
            return
        }
        downstream.onSuccess(p0)
    }

    /**
     * Returns the most recently put value in the key's group, or null, and moves the group to the
     * front of the list, away from where removeLast starts. Values leave a group last in, first
     * out: after put(k, A) and put(k, B), take(k) gives B. A missing key gets a new empty group,
     * so take before any put returns null.
     */
    fun take(key: Poolable): Any? {
        val hashMap = secondary as HashMap<Any?, Any?>
        var entry = hashMap[key] as LinkedEntry?
        if (entry == null) {
            entry = LinkedEntry(key)
            hashMap[key] = entry
        } else {
            // The map already holds an entry for an equal key, so the passed key is handed to
            // offer().
            key.offer()
        }
        // unlink the entry and move it right after the head
        val prev = entry.prev
        prev.next = entry.next
        entry.next.prev = prev
        val head = primary as LinkedEntry
        entry.prev = head
        entry.next = head.next
        entry.next.prev = entry
        entry.prev.next = entry
        val values = entry.values
        val size = if (values != null) values.size else 0
        return if (size > 0) {
            entry.values.removeAt(size - 1)
        } else {
            null
        }
    }

    /**
     * Returns 0 when c.get() on secondary yields null. Otherwise half of freeBytes(1) is capped at
     * 104857600 and reduced by a tenth, then by how far that half falls below 52428800, with a
     * floor of 0. With half = 60,000,000, reserve is 0 and the result is about 54,000,000. With
     * half = 20,000,000, 18,000,000 minus 32,428,800 is negative, so the result is 0.
     */
    fun getCacheBudget(): Long {
        if ((secondary as y0_2).c.get() == null) {
            return 0L
        }
        val half = (primary as StorageStats).freeBytes(1) / 2L
        val reserve = Math.max(0L, 52428800L - half)
        val limit = Math.min(104857600L, half).toFloat()
        return Math.max(0L, (limit - 0.1f * limit).toLong() - reserve)
    }

    /**
     * Adds the value to the key's group. A group created here starts at the end that removeLast
     * reads first, until take moves it forward.
     */
    fun put(key: Poolable, value: Any?) {
        val hashMap = secondary as HashMap<Any?, Any?>
        var entry = hashMap[key] as LinkedEntry?
        if (entry == null) {
            entry = LinkedEntry(key)
            entry.next = entry
            entry.prev = entry
            // link the new entry in before the head, at the tail of the list
            val head = primary as LinkedEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            hashMap[key] = entry
        } else {
            key.offer()
        }
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        entry.values.add(value)
    }

    /**
     * Drops one holder's interest in the lock for the key; the last release removes the lock from
     * the map and hands it to the recycler. A count below 1, or a different lock coming out of the
     * map, throws. The bookkeeping runs under this object's monitor, but unlock runs after that
     * monitor is released.
     */
    fun release(key: String) {
        val safeKeyLock = synchronized(this) {
            val locks = primary as HashMap<String, Any?>
            val found = locks[key]
            a_2.f(found, "Argument must not be null")
            val lock = found as WriteLock
            val held = lock.interestedThreads
            if (held < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + key
                            + ", interestedThreads: " + lock.interestedThreads
                )
            }
            lock.interestedThreads = held - 1
            if (lock.interestedThreads == 0) {
                val removed = locks.remove(key) as WriteLock
                if (removed != lock) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + lock
                                + ", but actually removed: " + removed + ", safeKey: " + key
                    )
                }
                (secondary as Recycler).recycle(removed)
            }
            lock
        }
        safeKeyLock.lock.unlock()
    }

    /**
     * Returns null only once every group has been drained and unlinked. A group emptied by this
     * call stays linked until a later call finds it empty.
     */
    fun removeLast(): Any? {
        val head = primary as LinkedEntry
        var last = head.prev
        // walk back from the tail, dropping entries that have no values left
        while (true) {
            if (last == head) {
                return null
            }
            val values = last.values
            val size = if (values != null) values.size else 0
            var removed: Any? = null
            if (size > 0) {
                removed = last.values.removeAt(size - 1)
            }
            if (removed != null) {
                return removed
            }
            val prev = last.prev
            prev.next = last.next
            last.next.prev = prev
            val key = last.key
            (secondary as HashMap<Any?, Any?>).remove(key)
            (key as Poolable).offer()
            // last.prev still points to the predecessor after the unlinking, so the walk continues
            // from there.
            last = last.prev
        }
    }

    /**
     * The pending map is created lazily with room for one entry and compares keys by identity, so
     * two equal but distinct keys are separate overrides.
     */
    fun set(key: AttributeKey, value: Any?) {
        if ((secondary as IdentityHashMap<*, *>?) == null) {
            secondary = IdentityHashMap<Any?, Any?>(1)
        }
        (secondary as IdentityHashMap<Any?, Any?>)[key] = value
    }

    /**
     * The four values are stored in f, and each is added to the matching side of d before the
     * call. For example, x0 = 4 with d.left = 8 passes 12 as the left value.
     */
    fun setShadowPadding(x0: Int, x1: Int, x2: Int, x3: Int) {
        val cardView = secondary as CardView
        cardView.f.set(x0, x1, x2, x3)
        val padding: Rect = cardView.d
        CardView.a(cardView, x0 + padding.left, x1 + padding.top, x2 + padding.right, x3 + padding.bottom)
    }

    /**
     * Does nothing unless secondary is non-null and the view's window has focus. The view is made
     * focusable first. A shown view then requests focus itself, while a hidden view that still has
     * focus makes the root view request focus with FOCUS_UP.
     */
    fun restoreFocus() {
        if ((secondary as FocusTarget?) != null) {
            val view = primary as View
            if (view.hasWindowFocus()) {
                view.isFocusable = true
                view.isFocusableInTouchMode = true
                if (view.isShown) {
                    view.requestFocus()
                } else if (view.hasFocus()) {
                    val rootView: View? = view.rootView
                    if (rootView != null) {
                        rootView.requestFocus(View.FOCUS_UP)
                    }
                }
            }
        }
    }

    /**
     * Kind 16 lists each group as {key:count} from front to tail, for example GroupedLinkedMap(
     * {a:2}, {b:0} ). The trailing comma and space are cut only when a group was printed, so an
     * empty map prints GroupedLinkedMap(  ). Kinds other than 12, 14 and 16 use the default Object
     * text.
     */
    override fun toString(): String {
        return when (kind) {
            12 -> {
                (primary as ValueBox).toString()
            }
            14 -> {
                "Request{url=${primary as RequestUrl}}"
            }
            16 -> {
                var hasEntries = false

                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = primary as LinkedEntry
                var current = head.next
                while (current != head) {
                    builder.append('{')
                    builder.append(current.key)
                    builder.append(':')
                    val values = current.values
                    builder.append(if (values != null) values.size else 0)
                    builder.append("}, ")
                    current = current.next
                    hasEntries = true
                }
                if (hasEntries) {
                    builder.delete(builder.length - 2, builder.length)
                }
                builder.append(" )").toString()
            }
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Builds a Style from an inactive, an active and a minimum shape, evaluating expressions
         * against netClient2 and converting sizes with the view's display metrics. The inactive
         * shape comes from the inactive description as is, or from the active one scaled by
         * 1/activeScale, or from the minimum one scaled by minimumScale, or else from the base
         * shape. The active and minimum shapes use their own descriptions at scale 1 when present,
         * and otherwise scale the inactive shape.
         */
        @JvmStatic
        fun applyStyle(obj2: IndicatorView, netClient2: NetworkClient, g1: Indicator) {
            val displayMetrics: DisplayMetrics = obj2.resources.displayMetrics
            val floatValue: Float = (g1.activeScale.evaluate(netClient2) as Number).toDouble().toFloat()
            val floatValue2: Float = (g1.minimumScale.evaluate(netClient2) as Number).toDouble().toFloat()
            var animation = 1
            val inactiveColor = g1.inactiveColor
            val ib2 = g1.activeShape
            val ib3 = g1.inactiveShape
            val ib4 = g1.minimumShape
            var inactive: ResultKt?
            if (ib3 != null) {
                inactive = toRoundedRect(ib3, displayMetrics, netClient2, inactiveColor, 1.0f)
            } else if (ib2 != null) {
                // With activeScale 2, the inactive shape is the active description at factor 0.5.
                inactive = toRoundedRect(ib2, displayMetrics, netClient2, inactiveColor, 1 / floatValue)
            } else {
                if (ib4 != null) {
                    inactive = toRoundedRect(ib4, displayMetrics, netClient2, inactiveColor, floatValue2)
                } else {
                    inactive = null
                }
                // Reached only when no per-state shape is given. The base shape must be a rounded
                // item or a circle, and anything else throws.
                if (inactive == null) {
                    val ec2 = g1.shape
                    if (ec2 is RoundedItem) {
                        inactive = toRoundedRect(ec2.rectangle, displayMetrics, netClient2, inactiveColor, 1.0f)
                    } else {
                        if (ec2 !is CircleItem) {
                            throw y_2(11)
                        }
                        val radius = IndicatorShapes.toPx(ec2.circle.radius, displayMetrics, netClient2)
                        val intValue = (inactiveColor.evaluate(netClient2) as Number).toInt()
                        val size = CircleSize(radius * 1.0f)
                        inactive = Circle(intValue, size)
                    }
                }
            }
            val activeColor = g1.activeColor
            val active: ResultKt = if (ib2 != null) {
                toRoundedRect(ib2, displayMetrics, netClient2, activeColor, 1.0f)
            } else {
                // Without an active shape, the inactive one is scaled by activeScale and recolored
                // with the active color. For example, an inactive circle of radius 10 with
                // activeScale 1.5 becomes radius 15.
                scaleShape(inactive, floatValue, activeColor.evaluate(netClient2) as Int?)
            }
            val minimum: ResultKt = if (ib4 != null) {
                toRoundedRect(ib4, displayMetrics, netClient2, inactiveColor, 1.0f)
            } else {
                // A null color keeps the inactive color, so this minimum shape differs from the
                // inactive one only in size.
                scaleShape(inactive, floatValue2, null)
            }
            val a1 = g1.animation.evaluate(netClient2) as IndicatorAnimation
            // The animation code is 1 by default, 2 for WORM and 3 for SLIDER.
            if (a1 == IndicatorAnimation.WORM) {
                animation = 2
            } else if (a1 == IndicatorAnimation.SLIDER) {
                animation = 3
            }
            var itemsPlacement: ItemsPlacement? = g1.itemsPlacement
            // A missing placement falls back to default placement built from spaceBetweenCenters.
            if (itemsPlacement == null) {
                val spec = DefaultPlacementSpec(g1.spaceBetweenCenters)
                itemsPlacement = DefaultItemsPlacement(spec)
            }
            val placement: Placement
            if (itemsPlacement is DefaultItemsPlacement) {
                val spacing = IndicatorShapes.spacingToPx(itemsPlacement.spec.spacing, displayMetrics, netClient2)
                placement = DefaultPlacement(spacing)
            } else {
                if (itemsPlacement !is StretchItemsPlacement) {
                    throw y_2(11)
                }
                val spec = itemsPlacement.spec
                val spacing = IndicatorShapes.spacingToPx(spec.itemSpacing, displayMetrics, netClient2)
                val longValue = (spec.maxVisibleItems.evaluate(netClient2) as Number).toLong()
                // clamp the long value to the Int range
                val high = longValue shr 31
                // For example, 3,000,000,000 shifted right by 31 is 1, so it becomes
                // Int.MAX_VALUE, while -5 shifts to -1 and stays -5.
                val maxVisible = if (high != 0L && high != -1L) {
                    if (longValue > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                } else {
                    longValue.toInt()
                }
                placement = StretchPlacement(spacing, maxVisible)
            }
            obj2.setStyle(Style(animation, active, inactive, minimum, placement))
        }

        /**
         * Copies a shape at factor f. A rounded rect keeps its size, corner radius and stroke and
         * passes f to roundedRect, while a circle gets its radius multiplied by f. A non-null b1
         * replaces the color, and any other shape type, null included, throws.
         */
        @JvmStatic
        fun scaleShape(r0: ResultKt?, f: Float, b1: Int?): ResultKt {
            if (r0 is RoundedRect) {
                val color = b1 ?: r0.color
                val size = r0.size
                return IndicatorShapes.roundedRect(color, size.width, size.height, size.cornerRadius, f, r0.strokeWidth, r0.strokeColor)
            }
            if (r0 !is Circle) {
                throw y_2(11)
            }
            val color = b1 ?: r0.color
            val radius = r0.size.radius
            return Circle(color, CircleSize(radius * f))
        }

        /**
         * Evaluates a rounded rectangle description into a RoundedRect at scale f. The stroke unit
         * defaults to DP when the stroke or its unit is absent. Stroke width and stroke color stay
         * null unless the stroke supplies them, and the fill comes from backgroundColor, falling
         * back to e.
         */
        @JvmStatic
        fun toRoundedRect(
            ib1: RoundedRectangle,
            displayMetrics: DisplayMetrics,
            netClient: NetworkClient,
            e: Expression<*>,
            f: Float
        ): RoundedRect {
            val stroke = ib1.stroke
            val unitExpression = stroke?.unit
            var unit: SizeUnit? = if (unitExpression != null) unitExpression.evaluate(netClient) as SizeUnit? else null
            if (unit == null) {
                unit = SizeUnit.DP
            }
            var strokeColor: Int? = null
            val widthExpression = stroke?.width
            val strokeWidthPx: Int? = if (widthExpression != null) {
                // The width is evaluated as a whole number and converted with the chosen unit
                // before it becomes a Float.
                IndicatorShapes.toPxInt((widthExpression.evaluate(netClient) as Number).toLong(), displayMetrics, unit)
            } else {
                null
            }
            val backgroundColor = ib1.backgroundColor
            val intValue = ((backgroundColor ?: e).evaluate(netClient) as Number).toInt()
            val width = IndicatorShapes.toPx(ib1.itemWidth, displayMetrics, netClient)
            val height = IndicatorShapes.toPx(ib1.itemHeight, displayMetrics, netClient)
            val cornerRadius = IndicatorShapes.toPx(ib1.cornerRadius, displayMetrics, netClient)
            val strokeWidth: Float? = strokeWidthPx?.toFloat()
            if (stroke != null) {
                val colorExpression = stroke.color
                if (colorExpression != null) {
                    strokeColor = colorExpression.evaluate(netClient) as Int?
                }
            }
            return IndicatorShapes.roundedRect(
                intValue,
                width,
                height,
                cornerRadius,
                f,
                strokeWidth,
                strokeColor
            )
        }
    }
}
