/*
 * Click handler for two fragments. On the reward detail screen it opens the redeem confirmation
 * dialog, and on the status detail screen it goes back through the hosting activity.
 */
package reward.navigation

import android.view.View
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.xmapanpoint.presentation.reward.detail.RewardDetailFragment
import id.belvotra.xmapanpoint.presentation.reward.status.RewardStatusDetailFragment

class StatusClickListener(
    private val fragment: BaseViewBindingFragment<*>,
    private val clickType: Int
) : View.OnClickListener {

    // clickType 0 belongs to RewardDetailFragment, any other value to RewardStatusDetailFragment
    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                val rewardDetailFragment = fragment as RewardDetailFragment
                rewardDetailFragment.redeemConfirmationDialog.showDialog()
            }
            else -> {
                val rewardStatusDetailFragment = fragment as RewardStatusDetailFragment
                // If the fragment is not attached, activity is null and the click does nothing.
                rewardStatusDetailFragment.activity?.onBackPressed()
            }
        }
    }
}
