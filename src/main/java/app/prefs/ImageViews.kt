package app.prefs

import android.widget.ImageView

/** Shows the drawable resource [resId] in this view (AppUtils.setImageFromResource). */
fun ImageView.setImageFromResource(resId: Int) = AppUtils.setImageFromResource(this, resId)
