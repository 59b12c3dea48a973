/*
 * Routes back clicks on the redeem history screen to its activity; does nothing once detached.
 */
package app.redeem

import android.view.View
import id.belvotra.xmapanpoint.presentation.reward.history.RedeemStatusHistoryFragment

class RedeemStatusBackClickListener(private val redeemFragment: RedeemStatusHistoryFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        redeemFragment.activity?.onBackPressed()
    }
}
