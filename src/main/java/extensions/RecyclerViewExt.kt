package extensions

import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppUtils

/** Removes every item decoration of this list. */
fun RecyclerView.removeAllItemDecorations() = AppUtils.removeAllItemDecorations(this)
