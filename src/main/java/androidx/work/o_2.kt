/*
 * A single Action1 class carries many unrelated one-argument callbacks: the constructor pairs a
 * target object with a kind number, and invoke uses that number to choose one branch. Each branch
 * casts the target and the argument to the types it expects, then acts on them or computes a
 * result. The branches complete futures, fill serial descriptor builders, update views, flag
 * caches and notify listener queues. No state is shared between branches beyond the target passed
 * in, and any kind outside 0 to 28 falls through to resuming a continuation.
 */
package androidx.work

import android.graphics.Bitmap
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.c4_2
import androidx.nemosofts.view.SwitchingClickListener
import androidx.recyclerview.widget.RecyclerView
import ar.PolymorphicSerializer
import cm.CompositeLogId
import cm.HandlerHolder
import cm.ObservedEvent
import cm.Subscription
import com.adcolony.sdk.y3_2
import com.galdavio.shahjaleel.R
import cr.ElementsDescriptor
import cr.EmptyBuilderAction
import cr.SerialDescriptor
import cr.SerialDescriptorBuilder
import cr.SerialKinds
import dn.AsyncImageDrawable
import er.IndexedSerialDescriptor
import er.SerialDescriptorSource
import er.StringSerializer
import er.TripleSerializer
import fl.NameHolder
import fm.Observer
import fo.Scale
import fq.Action0
import fq.Action1
import gl.ObserverList
import gl.ObserverListIterator
import im.ConsumeTouchListener
import im.GridLayout
import im.PathHolder
import im.TouchInterceptor
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue
import jr.Util
import kn.CounterBadge
import kn.EllipsisText
import km.BannerAction
import km.BannerHost
import km.BannerState
import km.BannerView
import kr.DiskCache
import lq.MatchResult
import lq.Predicate
import ll.ListenerRegistry
import ln.TrackedEvent
import o1.FailedCache
import o1.FileStore
import ol.VariableRegistry
import ol.VariableSource
import oq.StringSearch
import qq.Continuation2
import r2.CategoryLabelMapper
import rr.EventBus
import sp.CollectionHolder
import sp.CollectionUtils
import sp.ElementPolicy
import app.video.ScaledView
import app.video.ToggleTarget
import app.value.NamedValue
import tq.Channel
import wc.CancellableTask
import yk.SerialDescriptors

// Single-argument callback whose behaviour is selected by [kind].
class o_2(@JvmField val target: Any?, @JvmField val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(1), Action1 {
    /**
     * Both the argument type and the return value depend on kind. A target or argument of the
     * wrong type for the chosen branch throws ClassCastException at the cast.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val e = arg as Throwable?
                val holder = target as p
                val result = holder.b
                // A null throwable means normal completion, so the future read from field b must
                // already be done; require throws IllegalArgumentException if it is not.
                if (e == null) {
                    require(result.isDone())
                } else if (e is CancellationException) {
                    result.cancel(true)
                } else {
                    // One level of wrapping is removed: a throwable with a cause reports the
                    // cause, and one without a cause reports itself.
                    val cause = e.cause
                    result.setException(cause ?: e)
                }
                return Unit
            }

            1 -> {
                val e = arg as Throwable?
                val task = target as CancellableTask
                // The throwable is not inspected, so the task is cancelled the same way after
                // success or failure, with mayInterruptIfRunning set to false.
                task.cancel(false)
                return Unit
            }

            // Two elements are added in order, "type" as a string and "value" as a contextual
            // descriptor named after the base class, so a base class a.B yields
            // "kotlinx.serialization.Polymorphic<a.B>".
            2 -> {
                val builder = arg as SerialDescriptorBuilder
                SerialDescriptorBuilder.element(
                    builder, "type", StringSerializer.descriptor
                )
                val arr = arrayOf<SerialDescriptor>()
                val serializer = target as PolymorphicSerializer<*>
                SerialDescriptorBuilder.element(
                    builder,
                    "value",
                    SerialDescriptors.buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + (serializer.baseClass as kotlin.jvm.internal.ClassReference).qualifiedName + ">",
                        SerialKinds.CONTEXTUAL,
                        arr,
                        EmptyBuilderAction.INSTANCE
                    )
                )
                // The policy is set only after both elements have been added.
                builder.policy = ElementPolicy.EMPTY
                return Unit
            }

            3 -> {
                val logId = (arg as CompositeLogId)
                val name = (target as NameHolder).name
                // Returns a Boolean, true only when the log id's tag equals the holder's name; ==
                // also handles null on either side.
                return logId.tag == name
            }

            4 -> {
                val map = (arg as Map<*, *>)
                val handlerHolder = target as HandlerHolder
                // The handler must be set; every pending callback and message whose token is this
                // map is removed.
                val handler = handlerHolder.handler as Handler?
                handler!!.removeCallbacksAndMessages(map)
                return Unit
            }

            5 -> {
                val index = (arg as Number).toInt()
                // Produces "name: serialName" for one element, so element "id" with a descriptor
                // named "kotlin.Int" gives "id: kotlin.Int"; an index outside the element lists
                // throws.
                return (target as ElementsDescriptor).elementNames[index] + ": " + (target as ElementsDescriptor).elementDescriptors[index].serialName()
            }

            6 -> {
                // Appends the string to the target list; duplicates are kept.
                val value = arg as String
                (target as ArrayList<String>).add(value)
                return Unit
            }

            7 -> {
                // No elements are added here; only the builder's policy changes.
                val builder = arg as SerialDescriptorBuilder
                (target as SerialDescriptorSource).javaClass
                builder.policy = ElementPolicy.EMPTY
                return Unit
            }

            8 -> {
                // Gives the same "name: serialName" format as kind 5, but the descriptor is taken
                // through elementDescriptor(index).
                val index = (arg as Number).toInt()
                return ((target as IndexedSerialDescriptor<*>).elementNames[index] + ": " + (target as IndexedSerialDescriptor<*>).elementDescriptor(
                    index
                ).serialName())
            }

            9 -> {
                val builder = arg as SerialDescriptorBuilder
                val serializer = target as TripleSerializer<*, *, *>
                // The order of the calls fixes the element indices: first is 0, second is 1 and
                // third is 2.
                SerialDescriptorBuilder.element(
                    builder,
                    "first",
                    serializer.firstSerializer.descriptor
                )
                SerialDescriptorBuilder.element(
                    builder,
                    "second",
                    serializer.secondSerializer.descriptor
                )
                SerialDescriptorBuilder.element(
                    builder,
                    "third",
                    serializer.thirdSerializer.descriptor
                )
                return Unit
            }

            10 -> {
                val view = arg as View
                // A view that is not a PathHolder yields true. A PathHolder yields false and, if
                // its path is non-null, is stored in the map under that path; a later view with
                // the same path replaces the earlier one.
                val result = if (view !is PathHolder) {
                    true
                } else {
                    val viewPath = (view as PathHolder).path
                    if (viewPath != null) {
                        (target as MutableMap<Any, Any?>).put(viewPath, view)
                    }
                    false
                }
                return result
            }

            11 -> {
                val bitmap = arg as Bitmap
                val drawable = target as AsyncImageDrawable
                drawable.javaClass
                // The bitmap is stored, pending is cleared and loaded is set before
                // invalidateSelf, so the redraw sees the new state.
                drawable.bitmap = bitmap
                drawable.pending = null
                drawable.loaded = true
                drawable.invalidateSelf()
                return Unit
            }

            12 -> {
                val value = (arg as Number).toLong()
                // The long fits in an Int exactly when its bits from 31 upward are all 0 or all 1,
                // which makes value shr 31 equal 0 or -1.
                val high = value shr 31
                val count = if (high == 0L || high == -1L) {
                    value.toInt()
                } else if (value > 0) {
                    Integer.MAX_VALUE
                } else {
                    Integer.MIN_VALUE
                }
                (target as GridLayout).setColumnCount(count)
                return Unit
            }

            13 -> {
                // true installs the shared INSTANCE listener and false removes any listener by
                // passing null.
                val listener: ConsumeTouchListener? = if (arg as Boolean) ConsumeTouchListener.INSTANCE else null
                (target as TouchInterceptor).setOnInterceptTouchEventListener(listener)
                return Unit
            }

            14 -> {
                val text = arg as CharSequence
                val ellipsisText = target as EllipsisText
                ellipsisText.setEllipsis(text)
                return Unit
            }

            15 -> {
                val charSequence = arg as CharSequence
                // Returns whatever setText returns, using the NORMAL buffer type.
                return (target as TextView).setText(charSequence, TextView.BufferType.NORMAL)
            }

            16 -> {
                arg as Boolean
                (target as ToggleTarget).javaClass
                return Unit
            }

            17 -> {
                val scale = arg as Scale
                val scaledView = target as ScaledView
                scaledView.setScale(scale)
                return Unit
            }

            18 -> {
                val newState = arg as BannerState
                val host = target as BannerHost
                val oldState = host.state
                val visible = newState.visible
                val viewGroup = host.root
                // On the first state, or when visibility flips, both the counter and the banner
                // are removed and cleared, so only the view suited to the new mode is built below.
                if (oldState == null || oldState.visible != visible) {
                    val counterView = host.counter
                    if (counterView != null) {
                        viewGroup.removeView(counterView)
                    }
                    host.counter = null
                    val bannerView = host.banner
                    if (bannerView != null) {
                        viewGroup.removeView(bannerView)
                    }
                    host.banner = null
                }
                val warningCount = newState.warningCount
                val errorCount = newState.errorCount
                if (visible) {
                    // The banner is created once, filling its parent (-1 is MATCH_PARENT), with
                    // two BannerAction objects on the host numbered 0 and 1.
                    if (host.banner == null) {
                        val context = viewGroup.context
                        val firstAction = BannerAction(host, 0)
                        val secondAction = BannerAction(host, 1)
                        val newBanner = BannerView(context, firstAction, secondAction)
                        viewGroup.addView(newBanner, ViewGroup.LayoutParams(-1, -1))
                        host.banner = newBanner
                    }
                    val banner = host.banner
                    if (banner != null) {
                        var message = newState.warningMessage
                        val errorMessage = newState.errorMessage
                        // Both counts positive gives the error message, a blank line, then the
                        // warning message; e.g. two errors and one warning gives
                        // "errors\n\nwarnings". No warnings gives the error message only; warnings
                        // without errors keep the warning message.
                        if (errorCount > 0 && warningCount > 0) {
                            message = CategoryLabelMapper.concat(errorMessage, "\n\n", message)
                        } else if (warningCount <= 0) {
                            message = errorMessage
                        }
                        banner.messageView.setText(message)
                    }
                } else {
                    // In the collapsed mode the badge exists only while the state's text is
                    // non-empty.
                    val count = newState.text().length
                    // The error background is the default; it is replaced further down when
                    // warnings are present.
                    var background: Int = R.drawable.error_counter_background
                    if (count > 0) {
                        if (host.counter == null) {
                            val context = viewGroup.context
                            val textView = AppCompatTextView(context, null)
                            textView.setBackgroundResource(background)
                            textView.setTextSize(12.0f)
                            // -16777216 is opaque black (0xFF000000) and gravity 17 is
                            // Gravity.CENTER.
                            textView.setTextColor(-16777216)
                            textView.setGravity(17)
                            textView.setElevation(
                                textView.resources.getDimension(R.dimen.div_shadow_elevation)
                            )
                            textView.setOnClickListener(SwitchingClickListener(host, 8))
                            val displayMetrics = viewGroup.context.resources.displayMetrics
                            val badgeContext = viewGroup.context
                            val badge = CounterBadge(badgeContext, null, 0)
                            // The text view is a 24dp square with an 8dp margin on every side,
                            // inside a badge that is added to the root at full size.
                            val size = EventBus.dpToPx(24, displayMetrics)
                            val params = (ViewGroup.MarginLayoutParams(
                                size,
                                size
                            ))
                            val margin = EventBus.dpToPx(8, displayMetrics)
                            params.topMargin = margin
                            params.leftMargin = margin
                            params.rightMargin = margin
                            params.bottomMargin = margin
                            badge.addView(textView, params)
                            viewGroup.addView(badge, -1, -1)
                            host.counter = badge
                        }
                    } else {
                        // Empty text removes any existing badge, so the lookup below finds no text
                        // view.
                        val counterView = host.counter
                        if (counterView != null) {
                            viewGroup.removeView(counterView)
                        }
                        host.counter = null
                    }
                    val counterView = host.counter
                    // The text view is taken as the badge's first child; if the cast fails, or
                    // there is no badge, no text or background is updated.
                    val child = if (counterView != null) counterView.getChildAt(0) else null
                    val appCompatTextView = child as? AppCompatTextView
                    if (appCompatTextView != null) {
                        appCompatTextView.setText(newState.text())
                        // Both counts positive selects the combined background and warnings alone
                        // select the warning background; otherwise the error default stays.
                        if (warningCount > 0 && errorCount > 0) {
                            background = R.drawable.warning_error_counter_background
                        } else if (warningCount > 0) {
                            background = R.drawable.warning_counter_background
                        }
                        appCompatTextView.setBackgroundResource(background)
                    }
                }
                // The state is saved last, so the next call compares visibility against this one.
                host.state = newState
                return Unit
            }

            19 -> {
                val event = arg as ObservedEvent
                val source = target as y3_2
                val holder = source.d as c4_2
                holder.javaClass
                val subscription: Subscription? = (holder.g as Subscription?)
                // Any previous subscription in field g is closed before a new query is built, so
                // only one stays active per holder.
                subscription?.close()
                val query = (holder.b as androidx.room.l_2).b(
                    event.id, event.data
                )
                val observer = holder.h as Observer
                val observers = query.observers
                // The observer is registered, the query is refreshed, and then the observer is
                // called once directly with the current result and changes, so it starts from
                // current data without waiting for a change.
                observers.add(observer)
                query.refresh()
                observer.invoke(query.result, query.changes)
                // The new subscription is stored in g so that the next event closes it.
                holder.g = Subscription(1, query, observer)
                return Unit
            }

            20 -> {
                arg as IOException
                Util.EMPTY_BYTE_ARRAY
                (target as DiskCache).hasErrors = true
                return Unit
            }

            21 -> {
                val namedValue = arg as NamedValue
                val registry = target as ListenerRegistry
                val name = namedValue.name
                // A name with no entry in byKey does nothing. Otherwise each key is removed from
                // pending, and then every Action0 listed under it in actions is invoked.
                val keys = registry.byKey[name] as Set<*>?
                val names: List<String>? = if (keys != null) {
                    // The key set is copied into a list before the loop starts.
                    CollectionUtils.toList(keys as Iterable<*>) as List<String>
                } else {
                    null
                }
                if (names != null) {
                    for (s in names) {
                        registry.pending.remove(s)
                        val observers = registry.actions[s] as ObserverList?
                        if (observers != null) {
                            val iterator = ObserverListIterator(observers)
                            while (iterator.hasNext()) {
                                (iterator.next() as Action0).invoke()
                            }
                        }
                    }
                }
                return Unit
            }

            22 -> {
                val event = arg as TrackedEvent
                val predicate = target as Predicate
                val value: Float? = event.value
                // Returns the negation of the predicate applied to the event's value, which may be
                // null.
                return !(predicate.test(value))
            }

            23 -> {
                val error = arg as Throwable?
                val fileStore = target as FileStore
                if (error != null) {
                    ((fileStore.channel as Channel).compareAndSet(
                        null, FailedCache(error)
                    ))
                }
                val lock = FileStore.lock
                // On success and on failure alike, the file's absolute path is removed from the
                // shared openFiles map under the class-wide lock.
                synchronized(lock) {
                    FileStore.openFiles.remove(fileStore.file().absolutePath)
                }
                return Unit
            }

            24 -> {
                val variableName = arg as String
                val source = target as VariableSource
                val concurrentLinkedQueue =
                    (source.listeners) as ConcurrentLinkedQueue<Action1>
                // Every listener in the queue receives the variable name. The queue's iterator is
                // weakly consistent, so listeners added or removed during the loop do not cause
                // ConcurrentModificationException.
                val it = concurrentLinkedQueue.iterator()
                while (it.hasNext()) {
                    it.next().invoke(variableName)
                }
                return Unit
            }

            25 -> {
                val variableName = arg as String
                val registry = target as VariableRegistry
                val concurrentLinkedQueue2 = (registry.listeners) as ConcurrentLinkedQueue<Action1>
                // Works the same way as kind 24, but uses the listener queue of a
                // VariableRegistry.
                val it2 = concurrentLinkedQueue2.iterator()
                while (it2.hasNext()) {
                    it2.next().invoke(variableName)
                }
                return Unit
            }

            26 -> {
                val range = arg as MatchResult
                // Returns the part of the target text covered by the match range.
                return StringSearch.slice(
                    target as CharSequence, range
                )
            }

            27 -> {
                val recyclerView = arg as RecyclerView
                val pool = target as RecyclerView.RecycledViewPool
                // Makes the RecyclerView use the shared pool held as the target;
                // setRecycledViewPool's Unit is returned.
                return recyclerView.setRecycledViewPool(pool)
            }

            28 -> {
                val element = arg
                val candidate = target as CollectionHolder
                // Renders one element for a collection's string form. The collection itself,
                // matched by identity, becomes "(this Collection)" so that printing it does not
                // recurse, and a null element becomes "null".
                return if (element === candidate) "(this Collection)" else element.toString()
            }

            else -> {
                // Any other kind resumes the continuation with Unit, even when a throwable
                // arrives.
                val e = arg as Throwable?
                val unit = Unit
                (target as Continuation2<Unit>).resumeWith(unit)
                return unit
            }
        }
    }
}
