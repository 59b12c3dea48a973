/*
 * Click handler that passes its captured reward to the adapter's redeem callback.
 */
package app.reward

import android.view.View
import reward.model.RewardUiModel

class RedeemClickListener(
    private val adapter: RewardAdapter,
    private val reward: RewardUiModel,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onRedeemPointButtonClicked.invoke(reward)
    }
}
