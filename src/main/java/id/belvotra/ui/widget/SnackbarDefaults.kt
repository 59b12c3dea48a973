package id.belvotra.ui.widget

import android.content.Context
import android.view.View

/** [message] on [root] for the default (short) time, with no action. */
fun Context.showSnackbarDefaults(root: View, message: String) = showSnackbar(root, message)
