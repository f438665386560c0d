// Stand-in for the com.zenvovel.ads SDK's ad settings: the child-directed flag and its listeners.
package com.zenvovel.ads

import android.content.Context

object AdSettings {
    private var childDirected = false
    private val listeners = mutableListOf<Listener>()

    fun isChildDirected(context: Context): Boolean = childDirected

    fun addListener(listener: Listener) { listeners += listener }

    interface Listener {
        fun onChildDirectedChanged(isChildDirected: Boolean)
    }
}
