/*
 * Like the check listener, it triggers updateActionButton on each toggle and ignores which button
 * changed and its state.
 */
package app.di.address

import id.belvotra.frauddetection.page.VerifyDataFragment

class VerifyDataToggleListener(private val fragment: VerifyDataFragment) : android.widget.CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: android.widget.CompoundButton?, isChecked: Boolean) {
        fragment.updateActionButton()
    }
}
