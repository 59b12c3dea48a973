/*
 * Mirrors a CompoundButton's checked state onto a MsRadioListTile, ignoring the button argument,
 * which may be null.
 */
package app.ui.radio

import android.widget.CompoundButton
import id.belvotra.ui.molecule.MsRadioListTile

internal class RadioCheckChangeListener(
    private val radioTile: MsRadioListTile
): CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        radioTile.setChecked(isChecked)
    }
}
