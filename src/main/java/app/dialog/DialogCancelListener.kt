/*
 * Adapts a no-argument lambda to Android's dialog cancel callback, ignoring which dialog was
 * cancelled.
 */
package app.dialog

import android.content.DialogInterface

class DialogCancelListener(private val listener: () -> Unit) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        listener()
    }
}
