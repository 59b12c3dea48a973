package kyc.state

import android.view.View
import app.logging.ViewUtils

/** Hides the soft keyboard shown for this view's window. */
fun View.hideKeyboard() = ViewUtils.hideKeyboard(this)
