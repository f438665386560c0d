// Stand-in for the com.zenvovel.ads SDK's tagged logger: writes to android.util.Log under its tag.
package com.zenvovel.ads.logging

import android.util.Log

internal class Logger(private val tag: String) {
    fun i(msg: String) { Log.i(tag, msg) }
    fun e(msg: String, t: Throwable? = null) { Log.e(tag, msg, t) }
}
