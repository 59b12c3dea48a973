package dimens

import app.click.ScreenUtils

/** This many dp in pixels at the system density. */
fun Int.dpToPx(): Int = ScreenUtils.dpToPx(this)
