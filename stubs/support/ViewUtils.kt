// Stand-in for the view helpers (missing): whether a view lays out right to left.
package support

import android.view.View

object ViewUtils {
    @JvmStatic
    fun isRtl(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
