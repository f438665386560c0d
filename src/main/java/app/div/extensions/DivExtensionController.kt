/*
 * Passes a view through three binding stages: before bind, bind and unbind. Each stage runs only
 * the handlers whose matches accepts the model, in list order. Every stage first asks
 * hasExtensions, so a model without styles skips all handlers. As an ItemSource, the controller
 * exposes the whole handler list as one group whose index and id are 0.
 */
package app.div.extensions

import android.view.View
import app.div.view.DivHostView
import app.items.ItemSource
import app.network.NetworkClient
import com.google.common.base.Preconditions as Trace
import app.view.model.ComponentModel
import com.yandex.mobile.ads.impl.jm1
import java.util.ArrayList
import java.util.Collections

class DivExtensionController(
    val handlers: List<*>
) : ItemSource {

    /**
     * The unmodifiable list is a view over the given list, so later changes to that list still
     * show through.
     */
    constructor(list: ArrayList<*>) : this(Collections.unmodifiableList(list))

    fun beforeBindView(divView: DivHostView, resolver: NetworkClient, view: View, div: ComponentModel) {
        if (!hasExtensions(div)) {
            return
        }
        // The cast is unchecked, so an element of another type fails only when the loop reaches
        // it.
        for (extension in handlers as List<jm1>) {
            if (extension.matches(div)) {
                extension.beforeBindView(divView, resolver, view, div)
            }
        }
    }

    fun bindView(divView: DivHostView, resolver: NetworkClient, view: View, div: ComponentModel) {
        if (!hasExtensions(div)) {
            return
        }
        for (extension in handlers as List<jm1>) {
            if (extension.matches(div)) {
                extension.bindView(divView, resolver, view, div)
            }
        }
    }

    fun unbindView(divView: DivHostView, resolver: NetworkClient, view: View, div: ComponentModel) {
        if (!hasExtensions(div)) {
            return
        }
        for (extension in handlers as List<jm1>) {
            if (extension.matches(div)) {
                extension.unbindView(divView, resolver, view, div)
            }
        }
    }

    /**
     * Returns true only when styles are non-null and non-empty and at least one handler exists.
     */
    fun hasExtensions(div: ComponentModel): Boolean {
        val customProperties = div.styles
        return customProperties != null && !customProperties.isEmpty() && !handlers.isEmpty()
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun getItemId(index: Int): Long {
        // Only index 0 is accepted; any other index throws IllegalArgumentException.
        Trace.checkArgument(index == 0)
        return 0
    }

    override fun getItems(id: Long): List<*> {
        // Any non-negative id, such as 0 or 5, returns all handlers; a negative id returns an
        // empty list.
        return if (id >= 0) {
            handlers
        } else {
            Collections.emptyList<Any?>()
        }
    }

    override fun findPosition(id: Long): Int {
        return if (id >= 0) {
            0
        } else {
            -1
        }
    }
}
