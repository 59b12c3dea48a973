/*
 * Dismisses the KYC ID card activity's submit dialog on any click, whichever view was clicked.
 */
package app.ui.bindings

import android.view.View
import id.belvotra.frauddetection.page.idcard.KycIdCardActivity

class KycIdCardClickListener(
    private val activity: KycIdCardActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.submitIdCardDialog.dismissDialog()
    }
}
