package viewutil

import android.app.Activity
import androidx.core.view.WindowCompat
import statusbar.StatusBarStyle

/** Gives the status bar icons the style's look. */
fun Activity.setStatusBarStyle(style: StatusBarStyle) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
        style == StatusBarStyle.Light
}
