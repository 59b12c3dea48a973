package edittext

import android.view.View
import id.belvotra.ui.R
import id.belvotra.ui.component.BelvotraEditTextComponent

/**
 * This recolours only underline when focus changes and never touches the error text.
 */
class FocusBorderListener(private val component: BelvotraEditTextComponent) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // The line colour only follows focus while no error message is shown.
        if (component.helperText.text.isEmpty()) {
            with(component) {
                when (hasFocus) {
                    true -> underline.setBackgroundResource(R.color.colorPrimaryDark)
                    false -> underline.setBackgroundResource(R.color.gray_dark_3)
                }
            }
        }
    }
}
