/*
 * Implements many unrelated callback interfaces in one class, whose behaviour depends on the
 * integer kind set at construction and on the object stored in target. Each callback casts target
 * to the type it expects, so an instance only works through the methods that match what it was
 * built with; any other pairing throws ClassCastException. Constructors either take the target
 * directly or create it from kind, a ContextHelper or clip content. The companion's divider
 * styling needs no instance at all.
 */
package app.misc

import android.content.ClipDescription
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.c4_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2 as q_2

import accessibility.ViewCommand

import analytics.AnalyticsProxy

import caching.CachedProvider

import cancellation.DisposableSlot

import app.callback.ContextHelper

import consent.ConsentField
import consent.ConsentListener
import consent.Record

import contentapi.PlatformContentInfo
import contentcompat.LegacyContentInfo

import com.adcolony.sdk.p3_2
import com.adcolony.sdk.z_2
import com.android.billingclient.api.p
import com.galdavio.shahjaleel.R
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams as CoordinatorParams

import deferred.ProviderHandler

import disposables.RunnableDisposable

import divider.SeparatorView

import app.network.NetworkClient

import factories.CombinedFactory

import streams.FutureHelpers

import http.BodyConverter
import http.CancellableFuture
import http.RequestCall
import http.ResponseCallback
import http.ServerResponse

import httpbody.ResponseContent

import inject.ValueProvider

import insets.InsetsListener
import insets.InsetsSnapshot
import insets.SvgParseException
import insets.ViewCompatHelper

import io.ProtoWrapperA
import io.TagsMessage

import java.io.InputStream
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.Objects
import java.util.Optional
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList

import logging.DebugLog

import androidx.appcompat.view.menu.MenuBuilder.Callback as MenuCallback
import androidx.appcompat.view.menu.MenuBuilder as MenuView

import modules.ComponentFactory
import modules.DispatchHolder

import pager.PagerAccessibility

import app.adapters.PlaylistAdapter2

import app.callbacks.PlaylistMenuCallback

import providers.ComponentProvider

import reactive.CompletionObserver
import reactive.StreamObserver

import app.models.Song
import app.models.Playlist

import streaming.base.core.util.relay.observers.ObserverRelay

import streams.StreamSource

import style.DelimiterStyle
import app.view.model.Orientation2

import tags.TagMap

import recaptcha.TokenAction

/**
 * Shared callback object: [kind] selects the behaviour and [target] holds the object it works on.
 */
class MultiHandler : MenuCallback, ViewCommand, ProviderHandler, ConsentListener, StreamObserver,
    CompletionObserver, ResponseCallback, BodyConverter, Continuation<Any?, Any?>, InsetsListener,
    StreamSource {
    /**
     * Mutable because next() clears it after handing out a stream, and handle() assigns it on a
     * freshly built handler.
     */
    @JvmField
    var target: Any? = null
    /**
     * Only apply() and toString() branch on kind directly; the other methods rely solely on the
     * runtime type of target.
     */
    @JvmField
    val kind: Int

    /**
     * Leaves target null, so the caller must assign it before any callback runs, as handle() does.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
    }

    /**
     * Kind 28 gets an ArrayList, which addEntry() fills and toString() prints; kind 18 gets a
     * CopyOnWriteArrayList; every other kind gets a ConcurrentLinkedQueue.
     */
    constructor(kind: Int) {
        this.target = when (kind) {
            28 -> ArrayList<Any?>()
            18 -> CopyOnWriteArrayList<Any?>()
            else -> ConcurrentLinkedQueue<Any?>()
        }
        this.kind = kind
    }

    /**
     * Fixes kind at 10 and keeps the helper's products list, which firstProductId() later indexes.
     */
    constructor(helper: ContextHelper) {
        this.kind = 10
        this.target = helper.products as zzai<*>
    }

    /**
     * Fixes kind at 7; on API level 25 and above the same three arguments go to
     * PlatformContentInfo, below it to LegacyContentInfo.
     */
    constructor(uri: Uri?, description: ClipDescription, linkUri: Uri?) {
        this.kind = 7
        this.target =
            if (Build.VERSION.SDK_INT >= 25) PlatformContentInfo(
                uri,
                description,
                linkUri
            ) else LegacyContentInfo(uri, description, linkUri)
    }

    /**
     * Always reports another element, but next() yields the stored stream only on its first call
     * and null after that.
     */
    override fun hasNext(): Boolean {
        return true
    }

    /**
     * For kind 28 the list contents are printed, e.g. "[id=5, name=x]" after two addEntry calls;
     * other kinds fall back to Object's default text.
     */
    override fun toString(): String {
        if (this.kind == 28) {
            return (this.target as ArrayList<*>).toString()
        }
        return super.toString()
    }

    /**
     * Puts the new disposable into the relay's DisposableSlot through replace(), rather than
     * keeping it in this handler.
     */
    override fun onSubscribe(disposable: RunnableDisposable) {
        ((this.target as ObserverRelay).disposable as DisposableSlot).replace(disposable)
    }

    /**
     * Wraps the converter's result in Optional, so a null result becomes Optional.empty() instead
     * of null.
     */
    override fun resolve(o: Any?): Any? {
        return Optional.ofNullable((this.target as BodyConverter).resolve(o as ResponseContent))
    }

    // The stream is handed out only once.
    override fun next(): InputStream? {
        val stream = this.target as InputStream?
        this.target = null
        return stream
    }

    /**
     * Reads element 0 of the list stored by the ContextHelper constructor, then calls a() on it.
     */
    fun firstProductId(): String {
        return ((this.target as zzai<*>)[0] as p).a()
    }

    /**
     * Requires target to be a DispatchHolder and throws IllegalStateException naming that class
     * otherwise. Builds a c4_2 from ComponentFactory instances over the holder with indexes 0, 2
     * and 1 for b, c and d. b and c are wrapped in CachedProvider while d is not. f, g, h and i
     * are cached CombinedFactory instances over b, c and d, with modes 6, 7, 4 and 5.
     */
    fun build(): c4_2 {
        val holder = this.target as DispatchHolder?
        if (holder == null) {
            throw IllegalStateException(DispatchHolder::class.java.canonicalName + " must be set")
        }

        val component = c4_2()
        component.b = CachedProvider.of(ComponentFactory(holder, 0))
        val second = CachedProvider.of(ComponentFactory(holder, 2))
        component.c = second
        val third = ComponentFactory(holder, 1)
        component.d = third
        // b, c and d are assigned first because every CombinedFactory reads them. The locals
        // second and third are the same objects as c and d, so all four combined factories share
        // the same cached providers.
        component.f = CachedProvider.of(
            CombinedFactory(
                component.b as ValueProvider,
                second,
                third,
                6
            )
        )
        val seventh =
            CombinedFactory(
                component.b as ValueProvider,
                component.c as ValueProvider,
                component.d as ComponentFactory,
                7
            )
        component.g = CachedProvider.of(seventh)
        component.h = CachedProvider.of(
            CombinedFactory(
                component.b as ValueProvider,
                component.c as ValueProvider,
                component.d as ComponentFactory,
                4
            )
        )
        component.i = CachedProvider.of(
            CombinedFactory(
                component.b as ValueProvider,
                component.c as ValueProvider,
                component.d as ComponentFactory,
                5
            )
        )

        return component
    }

    /**
     * Both network callbacks complete the same target, so it must be a CompletableFuture and a
     * CancellableFuture at once.
     */
    override fun onFailure(call: RequestCall?, error: Throwable?) {
        FutureHelpers.completeWithError((this.target as CompletableFuture<Any?>), error)
    }

    override fun onResponse(call: RequestCall?, response: ServerResponse?) {
        FutureHelpers.completeWithResponse((this.target as CancellableFuture), response)
    }

    /**
     * Appends one "key=value" string; key "id" and value 5 give "id=5", and a null key or value
     * prints as "null".
     */
    fun addEntry(value: Any?, key: String?) {
        (this.target as ArrayList<Any?>).add("${key}=${value}")
    }

    /**
     * On success the task result is cast to String and passed on as the token. On failure the
     * exception message is logged, and checkNotNull throws if the exception is missing. Otherwise
     * processing continues with the fixed string "NO_RECAPTCHA".
     */
    override fun then(task: Task<Any?>): Any? {
        if (task.isSuccessful) {
            return (this.target as TokenAction).continueWithToken(task.result as String)
        }
        Log.e(
            "RecaptchaCallWrapper",
            "Failed to get Recaptcha token, error - " + Preconditions.checkNotNull(
                task.exception
            ).message + "\n\n Failing open with a fake token."
        )
        return (this.target as TokenAction).continueWithToken("NO_RECAPTCHA")
    }

    /**
     * The returned TagMap wraps the message's string tags in an unmodifiable map, so callers
     * cannot change entries through it.
     */
    fun buildTags(): TagMap {
        val message = (this.target as ProtoWrapperA).c as TagsMessage

        return TagMap(Collections.unmodifiableMap(message.stringTagsMap))
    }

    /**
     * Kind 5 sorts the given list in place with the target comparator and returns that same list.
     * Every other kind treats the input as a consent Record and returns an Int bit count.
     */
    override fun apply(o: Any?): Any? {
        when (this.kind) {
            5 -> {
                Collections.sort(o as MutableList<Any?>?, this.target as Comparator<Any?>?)
                return o
            }

            else -> {
                // Bit length of the publisher restrictions section.
                val record = o as Record
                // start is where the restrictions section begins; the entry count is read there,
                // and offset starts just past the count field. Each entry then skips the purpose
                // id and restriction type fields, plus the amount returned by z_2.M. For example,
                // with start 100, a 12-bit count field and a count of 0, the result is 12.
                val start = (this.target as ConsentField).bitOffset(record)
                val count = record.readInt(start)
                var offset = ConsentField.CORE_NUM_PUB_RESTRICTION.bitLength(record) + start
                var j = 0
                while (j < count) {
                    val purposeLength = ConsentField.PURPOSE_ID.bitLength(record)
                    val entryStart = ConsentField.RESTRICTION_TYPE.bitLength(record) + purposeLength + offset
                    offset = z_2.M(record, entryStart) + entryStart
                    j += 1
                }
                return offset - start
            }
        }
    }


    /**
     * Does work only when the insets differ from those stored in layout.p. It stores them, sets q
     * to whether the top inset is above 0, and lets the layout skip drawing only when there is no
     * top inset and no background. It always returns the insets it was given.
     */
    override fun onApplyWindowInsets(view: View?, insets: InsetsSnapshot?): InsetsSnapshot? {
        val layout = this.target as CoordinatorLayout
        if (!Objects.equals(layout.p, insets)) {
            layout.p = insets
            val hasTopInset = insets!!.topInset > 0
            layout.q = hasTopInset
            layout.setWillNotDraw(!hasTopInset && layout.background == null)

            val impl: SvgParseException = insets.impl
            if (!impl.isConsumed) {
                val childCount = layout.childCount
                var i1 = 0
                while (i1 < childCount) {
                    val childAt = layout.getChildAt(i1)
                    val registry = ViewCompatHelper.registry
                    if (childAt.fitsSystemWindows && (childAt.layoutParams as CoordinatorParams).behavior != null && impl.isConsumed) {
                        break
                    }
                    i1 += 1
                }
            }
            // Requested after the stored insets change so that children are measured again against
            // the new values.
            layout.requestLayout()
        }
        return insets
    }


    /**
     * Completion and errors are not handled here but forwarded to the relay's downstream observer.
     */
    override fun onComplete() {
        (((this.target as ObserverRelay).downstream) as StreamObserver).onComplete()
    }

    override fun onError(error: Throwable?) {
        (((this.target as ObserverRelay).downstream) as StreamObserver).onError(error)
    }

    /**
     * Returns false only when the target has no PlaylistMenuCallback. Otherwise it returns true,
     * even for items other than popup_option_playlist, which do nothing.
     */
    override fun onMenuItemSelected(menu: MenuView, item: MenuItem): Boolean {
        val callback = (this.target as p3_2).g_3 as PlaylistMenuCallback?
        if (callback != null) {
            val adapter = callback.adapter as PlaylistAdapter2
            if (item.itemId == R.id.popup_option_playlist) {
                // position is read before the removal, and the row is deleted from the database,
                // the list and the adapter in that order. The empty-list check runs last, so
                // onListEmpty fires after the final row is gone.
                val position = callback.position
                val songId = (adapter.songs[position] as Playlist).id
                val serverMode = adapter.serverMode
                adapter.database.deletePlaylist(songId, serverMode)
                adapter.songs.removeAt(position)
                adapter.notifyItemRemoved(position)
                val context = adapter.context
                Toast.makeText(context, context.getString(R.string.remove_playlist), Toast.LENGTH_SHORT).show()
                if (adapter.songs.isEmpty()) {
                    adapter.listener.onListEmpty()
                }
            }
            return true
        }
        return false
    }

    override fun onMenuModeChange(menu: MenuView) {
    }

    /**
     * Calls c() on the wrapper before reading its message, then writes the pair into the message's
     * mutable string tags; an existing key is overwritten.
     */
    fun putTag(tags: TagMap?, key: String?, value: String) {
        (this.target as ProtoWrapperA).c()
        TagsMessage.mutableStringTags((this.target as ProtoWrapperA).c as TagsMessage).put(key, value)
    }

    /**
     * The next index comes from the view passed in, but the move is applied to the target's pager,
     * and only while user input is enabled there. The action is reported as handled either way.
     */
    override fun perform(view: View): Boolean {
        val nextItem = (view as q_2).currentItem + 1
        val pager = (this.target as PagerAccessibility).viewPager as q_2
        if (pager.isUserInputEnabled) {
            pager.setCurrentItem(nextItem, true)
        }
        return true
    }

    /**
     * Registers a new kind-19 handler, whose target is the provider, with the proxy's connector.
     * The returned registration is stored on the proxy.
     */
    override fun handle(provider: ComponentProvider) {
        DebugLog.log("Subscribing to analytics events.")
        val proxy = target as AnalyticsProxy
        val connector = proxy.connector
        val listener = MultiHandler(19, false)

        listener.target = provider
        proxy.registration = connector.registerListener(listener)
    }

    companion object {
        /**
         * Colour and orientation are evaluated against the resolver. The divider is horizontal
         * only when orientation equals HORIZONTAL, so a null orientation makes it vertical.
         */
        @JvmStatic
        fun applyDelimiterStyle(view: SeparatorView, style: DelimiterStyle?, resolver: NetworkClient) {
            // Without a style: translucent black, horizontal.
            if (style == null) {
                view.setDividerColor(335544320)
                view.setHorizontal(true)
                return
            }
            view.setDividerColor((style.color.evaluate(resolver) as Number).toInt())
            view.setHorizontal((style.orientation.evaluate(resolver) as Orientation2?) === Orientation2.HORIZONTAL)
        }
    }
}
