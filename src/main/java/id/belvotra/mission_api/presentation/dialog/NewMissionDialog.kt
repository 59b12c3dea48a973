/*
 * Shows a non-cancellable popup for one mission. onCreate inflates the layout, sizes the window,
 * and fills in the image, name and remark. It then adds one inflated row per reward and wires two
 * listeners. The action button dismisses the dialog and passes the mission's link to the deep-link
 * helper, along with a fallback that starts the mission screen by class name. The close icon only
 * dismisses.
 */
package id.belvotra.mission_api.presentation.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import id.belvotra.mission_api.R
import id.belvotra.mission_api.domain.RewardType
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.navigation.MsaNavigation
import id.belvotra.social.view.home.HomeActivity
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.R as UiR
import id.belvotra.ui.utils.ClickUtils
import app.navigation2.createIntentIfClassExists
import id.belvotra.navigation.helpers.MsaDeepLinkHelperImpl
import mission.SummaryMissionModel
import app.ui.binding3.MissionDialogBinding
import app.ui.binding3.RewardItemBinding
import app.logging.ViewUtils

/**
 * Takes the home activity as its context, so the dialog sits in that activity's window and the
 * fallback intent is started from it.
 */
class NewMissionDialog(
    context: HomeActivity,
    private val mission: SummaryMissionModel.MissionWrapper.MissionModel
) : Dialog(context) {

    /**
     * Assigned in onCreate; reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MissionDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Android refuses window features once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val view = layoutInflater.inflate(R.layout.syriren_dialog_new_mission, null, false)
        binding = MissionDialogBinding.bind(view)
        setContentView(binding.rootView)

        // Back presses and taps outside no longer dismiss the dialog, so only the two listeners
        // below close it.
        setCancelable(false)
        window?.apply {
            // The transparent window background means only what the inflated layout draws is
            // visible, not the default dialog frame.
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            // The width is 80% of the screen, truncated: a 1080 px wide display gives 864 px, and
            // the height follows the content.
            val width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
            setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        binding.ivTaskIllustration.loadImageUrl(mission.imageUrl)
        binding.tvMissionName.text = mission.summary
        binding.tvRemark.text = mission.remark

        // Adds one row per reward, in list order, and an empty list leaves the group empty. Each
        // row is inflated against rewardsViewGroup without attaching, so its layout params suit
        // the group, and addView attaches it below.
        mission.rewardDescriptions.forEach { rewardModel ->
            val rewardItemBinding = RewardItemBinding.bind(
                layoutInflater.inflate(
                    R.layout.syriren_item_new_mission_reward,
                    binding.rewardsViewGroup,
                    false
                )
            )

            rewardItemBinding.nameReward.text = rewardModel.summary
            ViewUtils.setDrawable(
                rewardItemBinding.iconReward,
                when (RewardType.parseType(rewardModel.type)) {
                    RewardType.Type.POINT -> UiR.drawable.ic_points
                    RewardType.Type.GOPAY -> UiR.drawable.ic_gopay
                    RewardType.Type.UNKNOWN -> UiR.drawable.ic_gift
                }
            )
            binding.rewardsViewGroup.addView(rewardItemBinding.rootView)
        }

        // A blank CTA text keeps the button label set in the layout.
        if (mission.cta.text.isNotBlank()) binding.btnMissionDialog.text = mission.cta.text

        binding.btnMissionDialog.setOnClickListener(
            ClickUtils.DebouncedClickListener(600L) {
                // Dismisses first, so the dialog closes however the link resolves; when the helper
                // is null, the click does nothing else.
                dismiss()
                (DeepLinkHandler.deepLinkHelper as MsaDeepLinkHelperImpl?)?.resolveDynamicLink(
                    context,
                    mission.cta.link,
                    // Opens the mission screen when the link is not a dynamic link
                    {
                        // Fallback path: the intent is built only if the mission activity class
                        // exists under the navigation package name, and it then carries the
                        // mission ID and sequence extras.
                        context.startActivity(
                            createIntentIfClassExists(
                                "id.belvotra.xmission.presentation.MissionMainActivity",
                                MsaNavigation.packageName
                            )?.apply {
                                putExtra(
                                    "KEY_MISSION_ID", ""

                                )
                                putExtra("KEY_MISSION_SEQUENCE_NUMBER", "")
                            }
                        )
                    },
                    false
                )
            }
        )

        // The close icon only dismisses, with the same debounce value as the action button.
        binding.closeIcon.setOnClickListener(
            ClickUtils.DebouncedClickListener(600L) {
                dismiss()
            }
        )
    }
}
