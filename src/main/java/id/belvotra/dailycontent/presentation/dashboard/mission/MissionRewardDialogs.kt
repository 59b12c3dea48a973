/*
 * Builds and shows a non-cancelable dialog for a mission's reward. It inflates the reward layout,
 * fills in the message, and picks one of two layouts based on the mission's reward type. Voucher
 * missions show the voucher's label and expiry date. Every other type shows the point value and
 * logs a click. Each call-to-action button dismisses the dialog and finishes the host activity,
 * while the close button only dismisses it.
 */
package id.belvotra.dailycontent.presentation.dashboard.mission

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.ixtefen.ruma.xdaily_content.R
import app.util.AppUtils
import app.dailycontent2.RewardDialogBinding
import id.belvotra.dailycontent.domain.model.DailyContentMission
import id.belvotra.toolkit.extension.titleCaseWords as toTitleCase
import currency.formatCurrency
import id.belvotra.ui.utils.setDefaultDebouncedClickListener

internal object MissionRewardDialogs {
  internal fun showMissionRewardDialog(
    activity: FragmentActivity,
    mission: DailyContentMission,
  ) {
    // The view is inflated with a null parent and not attached, so the dialog becomes its
    // container once setView is called.
    val binding =
      RewardDialogBinding.bind(
        activity.layoutInflater.inflate(
          R.layout.xdaily_content_dialog_mission_reward,
          null,
          false,
        ),
      )

    val builder = AlertDialog.Builder(activity)
    builder.apply {
      setView(binding.rootView)
      // Back presses and outside taps cannot close the dialog, so only btnClose or btnRewardCta
      // ends it.
      setCancelable(false)
    }

    val dialog = builder.create()

    binding.btnClose.setDefaultDebouncedClickListener {
      dialog.dismiss()
    }

    // The placeholder receives the number of tasks; for example, a mission with 3 tasks passes 3.
    binding.tvRewardMessage.text =
      activity.getString(
        R.string.xdaily_content_dialog_mission_reward_message,
        mission.tasks.size,
      )

    // Any reward type other than VOUCHER falls through to the point layout.
    when (mission.rewardType) {
      DailyContentMission.RewardType.VOUCHER -> {
        binding.groupRewardVoucher.visibility = View.VISIBLE
        binding.groupRewardPoint.visibility = View.GONE

        val voucher = mission.voucherSpec
        // The service type is lowercased first, so title casing works from uniform input whatever
        // its original case.
        binding.tvRewardVoucherLabel.text =
          activity.getString(
            R.string.xdaily_content_voucher_label_name,
            voucher.serviceType.lowercase().toTitleCase(),
            voucher.rewardMaxAmount.formatCurrency(),
          )
        binding.tvVoucherExpirationDate.text =
          activity.getString(
            R.string.xdaily_content_voucher_expiration_date,
            AppUtils.formatTimestamp(
              voucher.expirationDate,
              "dd/MM/yyyy",
            ),
          )

        binding.btnRewardCta.text =
          activity.getString(R.string.xdaily_content_dialog_mission_voucher_cta)
        binding.btnRewardCta.setDefaultDebouncedClickListener {
          dialog.dismiss()
          activity.finish()
        }
      }

      else -> {
        binding.groupRewardPoint.visibility = View.VISIBLE
        binding.groupRewardVoucher.visibility = View.GONE

        binding.tvRewardPointValue.text = mission.rewardPoint.toString()

        binding.btnRewardCta.text =
          activity.getString(R.string.xdaily_content_dialog_mission_reward_cta)
        binding.btnRewardCta.setDefaultDebouncedClickListener {
          DailyContentLogger.logClickAction(
            actionId = DailyContentLogger.ActionId.CLICK_BUTTON_DALAM_PESAN_REWARD_POINT,
            eventSource = DailyContentLogger.EventSource.CHAT,
          )
          dialog.dismiss()
          activity.finish()
        }
      }
    }

    // The transparent window background lets the layout's own background shape show instead of the
    // default dialog frame.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
    // The width is applied after show() and is 85% of the screen, so a 1080 px wide display gives
    // 918 px.
    val width = (activity.resources.displayMetrics.widthPixels * 0.85).toInt()
    dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
  }
}
