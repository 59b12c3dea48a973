package util

import app.click.ScreenUtils

// dp in pixels at the system density, as a Float for drawing sizes such as corner radii.
fun dpToPx(dp: Int): Float = ScreenUtils.dpToPx(dp).toFloat()
