/*
 * Click handler shared by two fragments, which picks its behaviour from an integer given at
 * construction. On the reward detail screen it closes the confirmation dialog and starts the
 * redeem. On any other screen it navigates to the redeem status history destination.
 */
package reward.navigation

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.ixtefen.ruma.xmapanpoint.R
import id.belvotra.navigation.extension.NavExtensionKt.navigateSafe
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.xmapanpoint.presentation.reward.detail.RewardDetailFragment
import id.belvotra.xmapanpoint.presentation.reward.status.RewardStatusDetailAfterRedeemFragment
import androidx.navigation.fragment.findNavController

class RewardClickListener(
    private val fragment: BaseViewBindingFragment<*>,
    private val clickType: Int
) : View.OnClickListener {

    // clickType 0 belongs to RewardDetailFragment, any other value to RewardStatusDetailAfterRedeemFragment
    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                // The cast throws ClassCastException if clickType does not match the type of the
                // fragment passed in.
                val rewardDetailFragment = fragment as RewardDetailFragment
                // The confirmation dialog is dismissed first, so it is already closed when
                // onRedeemButtonClicked runs.
                rewardDetailFragment.redeemConfirmationDialog.dismissDialog()
                rewardDetailFragment.onRedeemButtonClicked()
            }
            else -> {
                val rewardStatusDetailAfterRedeemFragment = fragment as RewardStatusDetailAfterRedeemFragment
                rewardStatusDetailAfterRedeemFragment.findNavController().navigateSafe(
                    ActionOnlyNavDirections(R.id.xmapanpoint_action_rewardstatusdetailfragment_to_mapanpointRedeemStatushistoryfragment)
                )
            }
        }
    }
}
