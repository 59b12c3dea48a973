/*
 * Shows the redeemed reward's image and name from the navigation arguments, wires the share and
 * check-status buttons, and sends back presses to the point dashboard. Dependencies are injected
 * in onAttach from the hosting activity's component. Anything that reads the injected fields, such
 * as setupUi, therefore needs attach to have run first.
 */
package id.belvotra.xmapanpoint.presentation.reward.status

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import analytics2.AnalyticsTracker
import app.reward.args.PopUpToBelvotraPointDashboardArgs
import app.reward.args.RewardStatusDetailAfterRedeemFragmentArgs
import id.belvotra.navigation.extension.NavExtensionKt.navigateSafe
import id.belvotra.toolkit.helper.permission.PermissionRequester
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.widget.dialog.StateDialog
import app.binding.RedeemStatusBinding as XmapanpointFragmentRewardStatusDetailAfterReedemBinding
import reward.RewardStatusComponentProvider as BelvotraPointComponentProvider
import id.belvotra.xmapanpoint.presentation.dashboard.param.BelvotraPointDashboardParam
import javax.inject.Inject
import dialog2.StateDialogController
import reward.navigation.RewardClickListener

class RewardStatusDetailAfterRedeemFragment :
  BaseViewBindingFragment<XmapanpointFragmentRewardStatusDetailAfterReedemBinding>() {

  @Inject lateinit var viewModelFactory: AnalyticsTracker

  /**
   * Shown with this fragment in setupUi; ShowShareDialog also passes it when opening the share
   * dialog.
   */
  @Inject lateinit var shareSocmedWrapper: StateDialogController

  @Inject lateinit var permissionHelper: PermissionRequester

  /**
   * Built on first read with requireContext(), so reading it while detached throws
   * IllegalStateException.
   */
  val stateDialog by lazy {
    StateDialog.Builder(requireContext()).build()
  }

  override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> XmapanpointFragmentRewardStatusDetailAfterReedemBinding
    get() = XmapanpointFragmentRewardStatusDetailAfterReedemBinding::inflate

  // Back press leads to the Belvotra Point dashboard instead of the previous screen.
  private val backPressedCallback = object : OnBackPressedCallback(true) {
    // Calling remove() after navigating makes this handler run at most once per registration.
    override fun handleOnBackPressed() {
      findNavController().navigateSafe(
        PopUpToBelvotraPointDashboardArgs(BelvotraPointDashboardParam())
      )
      remove()
    }
  }

  override fun onAttach(context: Context) {
    // The hosting activity must implement the component provider, or the cast below throws
    // ClassCastException.
    super.onAttach(context)
    (requireActivity() as BelvotraPointComponentProvider)
      .getRewardStatusComponent()
      .injectAfterRedeemFragment(this)
    // Must come after injection, because reading the lateinit field before it is set throws.
    permissionHelper.bindFragment(this)
  }

  override fun onDestroyView() {
    // Removed with the view; setupSubscriber registers it again for the next view's lifecycle
    // owner.
    backPressedCallback.remove()
    super.onDestroyView()
  }

  override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
    // Because it is tied to the view lifecycle owner, the callback only takes back presses while
    // that owner is at least started.
    requireActivity().onBackPressedDispatcher.addCallback(
      safeViewLifecycleOwner,
      backPressedCallback
    )
  }

  override fun setupToolbar() {
  }

  override fun setupUi() {
    shareSocmedWrapper.showInFragment(
      this,
      this::class.java.simpleName
    )

    // requireArguments() throws if the fragment was created without arguments.
    val rewardStatusDetailParam =
      RewardStatusDetailAfterRedeemFragmentArgs.fromBundle(requireArguments()).rewardStatusDetailParam
    binding.rewardImg.loadImageUrl(rewardStatusDetailParam.rewardImageUrl)
    binding.rewardNameTv.text = rewardStatusDetailParam.rewardName
    binding.btnShare.setOnClickListener(
      AfterRedeemShareClickListener(
        this,
        reward = rewardStatusDetailParam
      )
    )
    binding.btnCheckRedeemStatus.setOnClickListener(
      RewardClickListener(this, 1)
    )

  }
}
