/*
 * Builds an alert dialog on first use, with its image hidden and its title, subtitle, action and
 * cancel texts taken from string resources. showDialog triggers that build and then shows the
 * dialog.
 */
package id.belvotra.dailycontent.presentation

import android.content.Context
import com.ixtefen.ruma.xdaily_content.R
import app.dialog.BelvotraAlertDialog
import extensions.setVisible

class UndefinedTypeDialog(val context: Context) {

    val confirmationDialog: BelvotraAlertDialog by lazy {
        BelvotraAlertDialog.create(context, true).apply {
            image.setVisible(false)
            setTitleText(this@UndefinedTypeDialog.context.getString(R.string.xdaily_content_undefined_dialog_title))
            setSubtitle(this@UndefinedTypeDialog.context.getString(R.string.xdaily_content_undefined_dialog_subtitle))
            setActionText(this@UndefinedTypeDialog.context.getString(R.string.xdaily_content_undefined_dialog_update_app))
            actionButton.setVisible(true)
            // Both buttons only dismiss the dialog, and the action button starts nothing else. The
            // listener reads the lazy property, which is already initialized by the time a click
            // can happen.
            setActionClickListener { confirmationDialog.dismissDialog() }
            setNegativeText(this@UndefinedTypeDialog.context.getString(R.string.xdaily_content_undefined_dialog_cancel))
            negativeButton.setVisible(true)
            setNegativeClickListener { confirmationDialog.dismissDialog() }
        }
    }

    fun showDialog() {
        confirmationDialog.showDialog()
    }
}
