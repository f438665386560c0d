/*
 * A context wrapper whose subclasses must supply a suspending prepare step; it reports itself
 * available by default.
 */
package com.zenvovel.ads

import android.content.Context
import android.content.ContextWrapper

internal abstract class SuspendContextWrapper(base: Context) : ContextWrapper(base) {

    open fun isAvailable() = true
    abstract suspend fun prepare(): Any?

}
