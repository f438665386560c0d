/*
 * Detaches a view from its parent and does nothing when it has no ViewGroup parent.
 */
package com.zenvovel.ads

import android.view.View
import android.view.ViewGroup

internal fun View.removeFromParent() =
    (parent as? ViewGroup)?.removeView(this)
