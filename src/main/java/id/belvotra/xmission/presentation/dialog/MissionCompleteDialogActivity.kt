package id.belvotra.xmission.presentation.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.mission.binding.PopupContainerBinding
import com.ixtefen.ruma.xmission.R
import id.belvotra.toolkit.image.setImageWithPlaceholder
import id.belvotra.ui.base.BaseActivity

/**
 * Activity for displaying a dialog when a mission is complete.
 * Extends [BaseActivity].
 *
 * This activity uses [PopupContainerBinding] to set up the layout and binding.
 */
class MissionCompleteDialogActivity : BaseActivity<ViewBinding>() {
  
  /**
   * Companion object for [MissionCompleteDialogActivity] to hold constants.
   */
  companion object {
    const val DEFAULT_VALUE = 0

    /** Opens the dialog for a completed mission, with its point and GoPay reward texts. */
    fun createIntent(context: Context, missionName: String, rewardPoint: String, rewardGopay: String): Intent =
      Intent(context, MissionCompleteDialogActivity::class.java)
        .putExtra("EXTRAS_MISSION_NAME", missionName)
        .putExtra("EXTRAS_REWARD_POINT", rewardPoint)
        .putExtra("EXTRAS_REWARD_GOPAY", rewardGopay)
  }
  
  /**
   * Returns the binding for this activity's layout.
   *
   * @return A [ViewBinding] instance for [PopupContainerBinding].
   */
  override fun getLayoutBinding(): ViewBinding {
    // Inflated with no parent, so the root's layout_* attributes are not resolved against a
    // container at this point.
    return PopupContainerBinding.bind(
      layoutInflater.inflate(R.layout.xmission_activity_mission_complete_dialog, null, false)
    )
  }
  
  /**
   * Called when the activity is being created.
   * Sets the theme for the activity.
   *
   * @param savedInstanceState The saved state of the activity, if any.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    // The theme has to be set before super.onCreate, because the window and its views take their
    // style while being created there. Set any later, the activity would keep its default opaque
    // background instead of appearing as a transparent popup.
    setTheme(com.ixtefen.ruma.R.style.BelvotraTheme_Transparent)
    super.onCreate(savedInstanceState)
  }
  
  /**
   * Sets up data for the activity.
   * This method is currently empty.
   */
  override fun setupData() {
    // No additional data setup required
  }
  
  /**
   * Sets up listeners for the activity.
   * This method is currently empty.
   */
  override fun setupListener() {
    // No listeners set up here
  }
  
  /**
   * Sets up the view for the activity.
   * This method configures the dialog layout and binds data to the UI components.
   *
   * @param bundle The saved instance state, if available.
   */
  override fun setupView(bundle: Bundle?) {
    // Get mission name and rewards from intent extras or default to empty strings
    val missionName = intent.extras?.getString("EXTRAS_MISSION_NAME").orEmpty()
    // A missing extras bundle or key gives an empty string here. The visibility checks below treat
    // an empty string as "no reward of this kind".
    val rewardGopay = intent.extras?.getString("EXTRAS_REWARD_GOPAY").orEmpty()
    val rewardPoint = intent.extras?.getString("EXTRAS_REWARD_POINT").orEmpty()
    
    // Dialog layout included in the root binding
    val binding = (binding as PopupContainerBinding).popup
    
    // Hide illustration and show dialog image
    binding.illustration.isVisible = false
    binding.dialogImage.setImageWithPlaceholder(
      androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.drawable.xmission_illustration_mission_completed)
    )
    
    // Configure label for mission completion
    binding.missionLabel.isVisible = false
    binding.semiBoldLabel.isVisible = true
    // The mission name is put into the format string. When the extra is absent, an empty name is
    // put in.
    binding.rewardLabel.text = getString(
      R.string.xmission_mission_complete_dialog_reward_label,
      missionName
    )
    
    // Configure reward groups visibility based on available rewards
    binding.rewardGopayGroup.isVisible = rewardGopay.isNotEmpty()
    // Each reward row is shown only when its string is non-empty. Either row, both rows or neither
    // row can appear.
    binding.rewardPointGroup.isVisible = rewardPoint.isNotEmpty()
    
    // Set reward values
    binding.gopayReward.text = rewardGopay
    binding.pointReward.text = rewardPoint
    
    // Display the remark
    binding.remark.text = getString(
      R.string.xmission_mission_complete_dialog_remark
    )
    
    // Hide stepper view
    binding.stepper.isVisible = false
    
    // Close dialog when close icon is clicked
    binding.closeIcon.setOnClickListener { finish() }
    
    // Set up action button with default label
    binding.actionButton.text = getString(
      R.string.xmission_mission_complete_dialog_button_label
    )
    
    // Close dialog when action button is clicked
    binding.actionButton.setOnClickListener { finish() }
  }
}
