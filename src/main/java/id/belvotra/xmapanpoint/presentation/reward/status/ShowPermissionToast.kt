/*
 * Shows the same share-permission message as a long toast; requireActivity throws if the fragment
 * is not attached.
 */
package id.belvotra.xmapanpoint.presentation.reward.status

import com.ixtefen.ruma.xmapanpoint.R
import app.prefs.AppUtils

class ShowPermissionToast(
  private val fragment: RewardStatusDetailAfterRedeemFragment,
) {
  operator fun invoke() {
    AppUtils.showLongToast(
      fragment.requireActivity(), fragment.getString(R.string.xmapanpoint_text_share_reward_permission)
    )
  }
}
