/*
 * Bottom sheet that explains the reward, formatting rewardDays into its description and closing on
 * OK. The binding is set in onInflated, and setupContent fills the views only if that has already
 * happened; rewardDays must be set before setupContent to take effect.
 */
package id.belvotra.dailycontent.presentation.dashboard.mission

import android.view.View
import app.ui.sheet.BaseSheetDialogFragment
import com.ixtefen.ruma.xdaily_content.R
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import app.dailycontent2.DialogOkBinding

class RewardInfoBottomSheetDialog : BaseSheetDialogFragment() {
    /**
     * Defaults to 7 when the caller does not set it.
     */
    var rewardDays: Int = 7
    var binding: DialogOkBinding? = null

    override fun setupContent() {
        binding?.apply {
            tvDesc.text = getString(
                R.string.xdaily_content_dialog_reward_info_desc,
                rewardDays
            )
            btnOk.setOnClickListener(DebouncedClickListener(600L) { onConfirm() })
        }
    }

    /** The OK button closes the sheet. */
    private fun onConfirm() {
        dismiss()
    }

    override fun getLayoutResId(): Int {
        return R.layout.xdaily_content_dialog_mission_reward_info
    }

    override fun onInflated(contentView: View) {
        binding = DialogOkBinding.bind(contentView)
    }
}
