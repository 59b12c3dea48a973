package util

import android.content.Context
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Sets [view]'s text colour from the colour resource [colorRes], resolved with this context's theme. */
fun Context.setTextColorRes(view: TextView, @ColorRes colorRes: Int) {
    view.setTextColor(ContextCompat.getColor(this, colorRes))
}
