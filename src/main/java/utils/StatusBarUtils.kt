/*
 * Changes one activity's window flags and decor-view visibility bits to colour the status bar and
 * to pick light or dark icons. Every method writes straight to the window, so a later call
 * overrides an earlier one. The file-wide suppression covers the deprecated flag and visibility
 * APIs used throughout.
 */
@file:Suppress("DEPRECATION")

package utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.graphics.ColorUtils

/**
 * Status bar look of one activity: StatusBarUtils.get(activity).setStatusBarColor("#ffffff").
 */
class StatusBarUtils private constructor(private val activity: Activity) {

    companion object {
        /**
         * operator get lets Kotlin code write StatusBarUtils[activity]; each call wraps the
         * activity in a new instance.
         */
        operator fun get(activity: Activity): StatusBarUtils = StatusBarUtils(activity)
    }

    /** Height of the system status bar in pixels. */
    val statusBarHeight: Int
        get() {
            val resources = activity.resources
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the platform has no such dimension, and the height is
            // then 0.
            return if (id > 0) resources.getDimensionPixelSize(id) else 0
        }

    /** Solid status bar of the colour; dark icons on a light colour, light icons on a dark one. */
    fun setStatusBarColor(color: String) {
        val window = activity.window
        // parseColor throws IllegalArgumentException on text it cannot read, such as "fff" without
        // the '#'.
        val parsed = Color.parseColor(color)
        // With the translucent-status flag set, statusBarColor would not show. The bar background
        // is drawn only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = parsed
        // Luminance runs from 0 to 1. "#ffffff" gives 1 and dark icons, and "#000000" gives 0 and
        // light icons.
        setLightStatusBar(activity, ColorUtils.calculateLuminance(parsed) > 0.5)
    }

    /** Fully transparent status bar with the layout drawn under it, dark icons. */
    fun setTranslucent() {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // ORed in, so visibility bits that are already set survive.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        setLightStatusBar(activity, true)
    }

    /** Semi-transparent system status bar over the layout, which is drawn under it. */
    fun setStatusBarTranslucent() {
        // Only adds the flag; a later setStatusBarColor or setTranslucent clears it again.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    /** Dark status bar icons when [dark] is true, light ones otherwise (Android 6 and up). */
    fun setLightStatusBar(activity: Activity, dark: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = activity.window.decorView
            val flags = decorView.systemUiVisibility
            decorView.systemUiVisibility = if (dark) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // Clears only this bit and leaves the other visibility flags alone. Below Android
                // 6 nothing changes.
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }
}
