/*
 * Adapts a no-argument lambda to Android's dialog show callback, running it on each show.
 */
package app.dialog

import android.content.DialogInterface

class DialogShowListener(private val listener: () -> Unit) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        listener()
    }
}
