/*
 * Shows the share-permission rationale as a long snackbar on the fragment's root view; because it
 * reads binding, the view must exist.
 */
package id.belvotra.xmapanpoint.presentation.reward.status

import com.ixtefen.ruma.xmapanpoint.R
import id.belvotra.ui.widget.Snackbar
import id.belvotra.ui.widget.showRationaleSnackbar

class ShowPermissionRationale(
  private val fragment: RewardStatusDetailAfterRedeemFragment
) {
  operator fun invoke() {
    showRationaleSnackbar(
      fragment.requireActivity(),
      fragment.binding.root,
      fragment.getString(R.string.xmapanpoint_text_share_reward_permission),
      Snackbar.LENGTH_LONG
    )
  }
}
