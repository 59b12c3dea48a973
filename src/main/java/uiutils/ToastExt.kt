package uiutils

import android.content.Context
import app.prefs.AppUtils

// Shows a short toast with the given text.
fun Context.showShortToast(message: String) = AppUtils.showShortToast(this, message)

// Shows a long toast with the given text.
fun Context.showLongToast(message: String) = AppUtils.showLongToast(this, message)
