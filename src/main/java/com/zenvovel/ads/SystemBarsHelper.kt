/*
 * Hides the status and navigation bars, using WindowInsetsController on API 30 and later and the
 * deprecated systemUiVisibility flags on older devices.
 */
package com.zenvovel.ads

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import androidx.annotation.RequiresApi

@Suppress("DEPRECATION")
internal object SystemBarsHelper {

    /**
     * OR-ing both type masks lets one hide call cover both bar kinds.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun systemBarsMask() = WindowInsets.Type.statusBars()
        .or(WindowInsets.Type.navigationBars())

    /**
     * Use to hide system bars on devices running API below 30
     */
    private fun View.hideLegacy() {
        // IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again, and the
        // LAYOUT flags keep content laid out as if the bars were absent.
        systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LOW_PROFILE
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    fun hide(decor: View) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                // When the controller is null the call is skipped and the bars are left as they
                // are.
                decor.windowInsetsController?.hide(systemBarsMask())
            }
            else -> decor.hideLegacy()
        }
    }
    fun hide(window: Window) = hide(window.decorView)
}
