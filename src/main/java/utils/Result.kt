// The screens' set-up calls at the top of onCreate (theme, window bars, screen).
package utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.nemosofts.theme.ThemeEngine
import com.adcolony.sdk.z_2

fun initTheme(activity: Activity) {
    // The window background turns black only in theme mode; otherwise it is left as it is.
    if (ThemeEngine(activity).getIsThemeMode()) activity.window.decorView.setBackgroundColor(Color.BLACK)
}

fun initWindow(activity: Activity) {
    // The status bar takes whatever color z_2.S returns for this activity.
    activity.window.statusBarColor = z_2.S(activity)
}

fun initScreen(activity: Activity) {
    // Layouts mirror for right-to-left locales.
    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
}
