package edittext

import android.view.View
import id.belvotra.ui.R
import id.belvotra.ui.component.BelvotraEditTextComponent

/**
 * This recolours only viewLine when focus changes and never touches the error text.
 */
class FocusBorderListener(private val component: BelvotraEditTextComponent) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // The line colour only follows focus while no error message is shown.
        if (component.binding.txtErrorMessage.text.isEmpty()) {
            with(component.binding) {
                when (hasFocus) {
                    true -> viewLine.setBackgroundResource(R.color.colorPrimaryDark)
                    false -> viewLine.setBackgroundResource(R.color.gray_dark_3)
                }
            }
        }
    }
}
