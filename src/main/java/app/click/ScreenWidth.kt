package app.click

import android.content.Context

/** Width of the default display in pixels (ScreenUtils.getScreenWidth). */
val Context.screenWidth: Int
    get() = ScreenUtils.getScreenWidth(this)
