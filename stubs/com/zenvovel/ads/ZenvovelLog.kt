// Stand-in for the com.zenvovel.ads SDK's logger: writes to android.util.Log under the tag "Zenvovel".
package com.zenvovel.ads

import android.util.Log

internal object ZenvovelLog {
    fun d(msg: String) { Log.d("Zenvovel", msg) }
    fun v(msg: String) { Log.v("Zenvovel", msg) }
    fun e(msg: String, t: Throwable? = null) { Log.e("Zenvovel", msg, t) }
}
