@file:JvmName("SnackbarKt")

package id.belvotra.ui.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import id.belvotra.ui.R

/** The kit's snackbar is Material's. */
typealias Snackbar = com.google.android.material.snackbar.Snackbar

/**
 * Shows [message] on [root]; with [actionText], a button that runs [onActionClicked].
 */
@JvmName("showSnackbarOn")
fun Context.showSnackbar(
    root: View,
    message: String,
    duration: Int = Snackbar.LENGTH_SHORT,
    actionText: String? = null,
    onActionClicked: (() -> Unit)? = null
) {
    val snackbar = Snackbar.make(root, message, duration)
    if (actionText != null) {
        snackbar.setAction(actionText) { onActionClicked?.invoke() }
    }
    snackbar.show()
}

fun showSnackbar(
    context: Context,
    root: View,
    message: String,
    duration: Int = Snackbar.LENGTH_SHORT,
    actionText: String? = null,
    onActionClicked: (() -> Unit)? = null
) = context.showSnackbar(root, message, duration, actionText, onActionClicked)

/**
 * Explains on [parentLayout] why a permission is needed; its button opens the app's settings,
 * where a denied permission can be granted.
 */
@JvmName("showRationaleSnackbarOn")
fun Activity.showRationaleSnackbar(
    parentLayout: View,
    rationale: String,
    duration: Int = Snackbar.LENGTH_INDEFINITE
) {
    Snackbar.make(parentLayout, rationale, duration)
        .setAction(R.string.ui_text_open_settings) {
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            )
        }
        .show()
}

fun showRationaleSnackbar(
    activity: Activity,
    parentLayout: View,
    rationale: String,
    duration: Int = Snackbar.LENGTH_INDEFINITE
) = activity.showRationaleSnackbar(parentLayout, rationale, duration)
