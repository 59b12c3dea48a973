package app.garvero.payment

import android.view.View

/**
 * Empty block click listener for dismiss on touch outside the bottom sheet
 */
class DismissBlockClickListener : View.OnClickListener {
    /**
     * The body stays empty on purpose; registering this listener is what matters.
     */
    override fun onClick(view: View) {
        // The click is consumed so the dialog is not dismissed
    }

}
