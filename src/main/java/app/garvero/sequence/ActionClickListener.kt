package app.garvero.sequence

import android.view.View
import app.dialog.BelvotraAlertDialog
import id.belvotra.xarisanv2.domain.model.arisandetail.SequenceUiModel

/**
 * Kind 0 passes target to callback as a SequenceUiModel. Any other kind treats target as a
 * BelvotraAlertDialog.
 */
class ActionClickListener(val callback: Function<*>,val target: Any,val kind:Int): View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> { val callback = callback as (SequenceUiModel) -> Unit
                    callback(target as SequenceUiModel)
                }
            else -> {
                    val callback = callback as () -> Unit
                    val popUpDialog = target as BelvotraAlertDialog
                    // The callback runs before dismissal, so if it throws, the dialog stays open.
                    callback()
                    popUpDialog.dismissDialog()
                }
        }
    }
}
