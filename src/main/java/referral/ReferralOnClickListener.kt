/*
 * Click handler that dismisses the fragment's contact upload disclosure dialog, then runs the
 * contact sync permission check on that fragment.
 */
package referral

import android.view.View
import id.belvotra.referral.presentation.referralfragment.MyReferralFragment

class ReferralOnClickListener(private val fragment: MyReferralFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.contactUploadDisclosureDialog.dismissDialog()
        MyReferralFragment.checkContactSyncPermission(fragment)
    }
}
