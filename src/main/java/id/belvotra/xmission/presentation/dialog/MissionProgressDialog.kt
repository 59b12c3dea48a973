/*
 * A mission-progress dialog, shown after a task is completed, shows the task name, a step
 * indicator, the rewards and a CTA. Callers chain setDialogModel and, optionally,
 * setClickListener, then call showDialog. The first show() runs onCreate, which inflates the
 * binding and sizes the window. showDialog then fills the views from the model and logs a viewed
 * event. The CTA and close icon each log a clicked event with an action property and dismiss the
 * dialog; the CTA runs the listener first.
 */
package id.belvotra.xmission.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.webkit.URLUtil
import androidx.annotation.Keep
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import id.belvotra.analytic.model.Event
import id.belvotra.mission_api.domain.RewardType
import id.belvotra.mission_api.domain.models.MissionProgressDialogUiModel
import id.belvotra.toolkit.helper.ReadableNumberFormatter
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.toolkit.image.setImageWithPlaceholder
import analytics2.AnalyticsTracker
import app.mission.binding.MissionDialogBinding
import com.ixtefen.ruma.xmission.R

/**
 * Progress Dialog for mission
 * The dialog is shown after user completed a mission task
 *
 * @param context context for the current activity/fragment
 */
@Keep
class MissionProgressDialog(
  context: Context,
  private val isCancelable: Boolean = false,
  private val belvotraEventAnalytics: AnalyticsTracker
  ) : Dialog(context) {
  
  /**
   * Assigned in onCreate, so setupView only works after show() has run onCreate; showDialog keeps
   * that order.
   */
  private lateinit var binding: MissionDialogBinding
  /**
   * Stays null until setDialogModel; showDialog then shows the bare layout without filling it or
   * logging a viewed event.
   */
  private var dialogUiModel: MissionProgressDialogUiModel? = null
  /**
   * Starts as a no-op so the CTA still dismisses when no listener was set.
   */
  private var ctaClickListener: (() -> Unit) = {}
  
  private fun setupView(model: MissionProgressDialogUiModel) {
    // Any imageUrl that URLUtil rejects falls back to the local gift drawable.
    if (URLUtil.isValidUrl(model.imageUrl)) {
      binding.illustration.loadImageUrl(model.imageUrl, com.ixtefen.ruma.R.drawable.placeholder_transparent)
      } else {
      binding.illustration.setImageWithPlaceholder(
        androidx.appcompat.content.res.AppCompatResources.getDrawable(context, com.ixtefen.ruma.R.drawable.ic_gift), com.ixtefen.ruma.R.drawable.placeholder_transparent
      )
      }
    // The task name is formatted into the string resource, then parsed as HTML so markup in the
    // resource renders.
    binding.missionLabel.text = context.getString(R.string.xmission_text_task_completed, model.taskName)
      .parseAsHtml()
      
    binding.stepper.apply {
      setStepCount(model.totalTask)
      setCurrentStep(model.completedTask)
      // For example, two completed tasks give "MissionStepper2".
      contentDescription = "MissionStepper" + model.completedTask
      }
      
    binding.rewardLabel.setText(R.string.xmission_text_reward_info)
      
    setupRewardsView(model.rewards)
      
    binding.remark.text = dialogUiModel?.remark.orEmpty().parseAsHtml()
      
    binding.actionButton.setText(
      if (model.completedTask == model.totalTask && model.totalTask != 0) {
        R.string.xmission_text_cta_all_task_complete
        } else {
        R.string.xmission_text_cta_continue_tasks
        }
      )
      
    binding.actionButton.setOnClickListener {
      trackAnalytics(
        "OngoingMissionTaskCompletedPopUpClicked", model, ANALYTICS_PROPS_CLICK_CTA
        )
      ctaClickListener.invoke()
      dismiss()
      }
    binding.closeIcon.setOnClickListener {
      trackAnalytics(
        "OngoingMissionTaskCompletedPopUpClicked", model, ANALYTICS_PROPS_CLICK_DISMISS
        )
      dismiss()
      }
  }
  
  private fun setupRewardsView(rewards: List<MissionProgressDialogUiModel.RewardUiModel>) {
    // Both groups are hidden first, so a reward type missing from a later model stays hidden when
    // showDialog runs again. If a type appears twice, the last entry sets the text.
    binding.rewardPointGroup.isVisible = false
    binding.rewardGopayGroup.isVisible = false
    rewards.forEach { reward ->
      when (reward.type) {
        RewardType.Type.POINT -> {
          binding.rewardPointGroup.isVisible = true
          // A non-empty display string wins; null or empty falls back to the formatted value.
          binding.pointReward.text = reward.display.orEmpty().ifEmpty {
            context.getString(R.string.xmission_reward_point_nominal, reward.value)
            }
          }
        RewardType.Type.GOPAY -> {
          binding.rewardGopayGroup.isVisible = true
          binding.gopayReward.text = reward.display.orEmpty().ifEmpty {
            context.getString(
              R.string.xmission_reward_gopay_nominal,
              ReadableNumberFormatter.formatNumberWithDefaults(reward.value)
              )
            }
          }
        else -> {
          // Only Point and GoPay are supported
          }
        }
      }
  }
  
  private fun trackAnalytics(eventName: String, model: MissionProgressDialogUiModel, action: String = "") {
    val properties = mutableMapOf("task_event" to model.taskEvent, "mission_name" to model.missionName)
    // Only the clicked event carries an action; the viewed event sends just task_event and
    // mission_name.
    if (eventName == "OngoingMissionTaskCompletedPopUpClicked") {
      properties["action"] = action
      }
    belvotraEventAnalytics.trackEvent(Event(eventName, properties))
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must come before setContentView for the title bar to be removed.
    this.requestWindowFeature(Window.FEATURE_NO_TITLE)
    binding = MissionDialogBinding.bind(
      layoutInflater.inflate(R.layout.xmission_dialog_mission_progress, null, false)
      )
    setContentView(binding.root)
    setCancelable(isCancelable)
    window?.run {
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      // set width 80% of current screen display metrics
      setLayout((context.resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
      }
  }
  
  /**
   * Show Dialog.
   */
  fun showDialog() {
    // Show is guarded against a second call, but the views are refilled and the viewed event is
    // logged on every call.
    when {
      !isShowing -> show()
      }
    dialogUiModel?.let {
      setupView(it)
      trackAnalytics("OngoingMissionTaskCompletedPopUpViewed", it)
      }
  }
  
  /**
   * Set Click Listener of the Dialog
   *
   * @param clickListener click callback to be triggered on the dialog interaction
   * @return [MissionProgressDialog] the dialog object
   */
  fun setClickListener(clickListener: () -> Unit): MissionProgressDialog {
    this.ctaClickListener = clickListener
    return this
  }
  
  /**
   * Set model for the dialog
   *
   * @param dialogUiModel data model of the progress dialog
   * @return [MissionProgressDialog] the dialog object
   */
  fun setDialogModel(dialogUiModel: MissionProgressDialogUiModel): MissionProgressDialog {
    this.dialogUiModel = dialogUiModel
    return this
  }
  
  companion object {
    private const val ANALYTICS_PROPS_CLICK_CTA = "click CTA"
    private const val ANALYTICS_PROPS_CLICK_DISMISS = "dismiss"
  }
}
