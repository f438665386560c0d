/*
 * Lets a nullable AttributeSet yield styled attributes, or null when absent.
 */
package com.zenvovel.ads

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

internal fun AttributeSet?.obtainAttributes(context: Context, attrs: IntArray): TypedArray? =
    this?.let { context.obtainStyledAttributes(it, attrs) }
