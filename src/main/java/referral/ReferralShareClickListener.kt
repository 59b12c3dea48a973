/*
 * Click handler that only dismisses the fragment's contact upload disclosure dialog, with no
 * further action.
 */
package referral

import android.view.View
import id.belvotra.referral.presentation.referralfragment.MyReferralFragment

class ReferralShareClickListener(private val fragment: MyReferralFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.contactUploadDisclosureDialog.dismissDialog()
    }
}
