package extensions

import android.app.Activity
import app.logging.ViewUtils

/** Hides the soft keyboard from the activity's focused view. */
fun Activity.clearKeyboard() = ViewUtils.hideKeyboard(this)
