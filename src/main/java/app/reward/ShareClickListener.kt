/*
 * Click handler that passes its captured reward to the adapter's share callback.
 */
package app.reward

import android.view.View
import reward.model.RewardUiModel

class ShareClickListener(
    private val adapter: RewardAdapter,
    private val reward: RewardUiModel,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onShareButtonClicked.invoke(reward)
    }
}
