/*
 * Asks the verify-data fragment to refresh its action button on every check change. The view and
 * the new checked value are not passed on.
 */
package app.di.address

import id.belvotra.frauddetection.page.VerifyDataFragment

class VerifyDataCheckListener(private val fragment: VerifyDataFragment) : android.widget.CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: android.widget.CompoundButton?, isChecked: Boolean) {
        fragment.updateActionButton()
    }
}
