/*
 * Asks the KYC ID card activity to refresh its submit button on every checked-state change,
 * whichever button changed and whatever its new state is.
 */
package app.ui.bindings

import android.widget.CompoundButton
import id.belvotra.frauddetection.page.idcard.KycIdCardActivity

class KycIdCardCheckListener(
    private val activity: KycIdCardActivity
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, checked: Boolean) {
        activity.updateSubmitButton()
    }
}
