package id.belvotra.ui.widget.dialog

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/** A plain information dialog: [title], [message] and one button that closes it. */
fun Context.showAlert(
    title: String?,
    message: String?,
    @StringRes negButtonStringRes: Int,
): AlertDialog = AlertDialog.Builder(this)
    .setTitle(title)
    .setMessage(message)
    .setNegativeButton(negButtonStringRes) { dialog, _ -> dialog.dismiss() }
    .show()
