/*
 * Shows one reward's detail page, compares its point price with the user's balance, and lets the
 * user redeem it through a confirmation dialog unless paylater scenario info marks them as blocked
 * by an overdue popup. onAttach injects dependencies and starts the paylater fetch, and setupUi
 * starts the point-balance and reward-detail fetches through refreshRewardData. setupSubscriber
 * then renders three LiveData streams from the view model: reward content, redeem result and
 * paylater info. The reward-content and paylater observers both toggle the same stateView and
 * nsvContent visibility, so whichever emits last decides what is on screen. A redeem click always
 * goes through onRedeemButtonClicked, which reads the cached paylater value before calling
 * redeemReward.
 */
package id.belvotra.xmapanpoint.presentation.reward.detail

import analytics2.AnalyticsTracker as BelvotraEventAnalytics
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.parseAsHtml
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixtefen.ruma.xmapanpoint.R
import com.ixtefen.ruma.R as smartpayapiR
import app.dialog.BelvotraAlertDialog
import extensions.setVisible as setVisibleOrGone
import formatting.toThousandSeparator as formatNumberToString
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.extension.NavExtensionKt.navigateSafe
import id.belvotra.smartpayapi.domain.model.PaylaterScenarioInfoModel
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import app.binding.RewardDetailBinding as XmapanpointFragmentRewardDetailBinding
import reward.RewardStatusComponentProvider as BelvotraPointComponentProvider
import id.belvotra.xmapanpoint.presentation.reward.detail.vm.RewardDetailViewModel
import id.belvotra.xmapanpoint.presentation.reward.status.param.RewardStatusDetailParam
import javax.inject.Inject
import app.mapping.ApiResult
import reward.navigation.PointResult
import reward.navigation.RewardDetailFragmentArgs
import reward.navigation.RewardDetailToStatusDirections
import app.di11.ViewModelFactory

/**
 * The fragment keeps no reward data of its own: everything it shows comes from viewModel's
 * LiveData, and navArgs.param supplies the rewardId and pointBalance used for every reload and
 * retry.
 */
class RewardDetailFragment: BaseViewBindingFragment<XmapanpointFragmentRewardDetailBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onAttach, so any use before attach throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RewardDetailViewModel

    @Inject
    lateinit var belvotraEventAnalytics: BelvotraEventAnalytics

    private val navArgs: RewardDetailFragmentArgs by navArgs()
    
    /**
     * Stays null until a paylater Success with isBlockedWithPopup is handled, and each such
     * emission replaces it with a newly built dialog; building it does not show it.
     */
    internal var overdueDialog: BelvotraAlertDialog? = null

    /**
     * Lazy because requireContext only works once attached; setupUi fills in its texts and
     * listeners, and cancelable = false means only its buttons close it.
     */
    internal val redeemConfirmationDialog: BelvotraAlertDialog by lazy {
        BelvotraAlertDialog.create(
            context = requireContext(),
            cancelable = false
        )
    }

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> XmapanpointFragmentRewardDetailBinding
        get() = XmapanpointFragmentRewardDetailBinding::inflate

    /**
     * Injection has to come before the ViewModelProvider call because viewModelFactory is an
     * injected lateinit; the cast throws ClassCastException if the host activity does not
     * implement the component provider.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as BelvotraPointComponentProvider)
            .getRewardStatusComponent()
            .rewardDetailInjector
            .inject(this)

        // The provider is scoped to this fragment, so a recreated fragment gets the existing view
        // model back, yet getPaylaterScenarioInfo is still requested again on every attach.
        viewModel = ViewModelProvider(this, viewModelFactory)[RewardDetailViewModel::class.java]
        viewModel.getPaylaterScenarioInfo()
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        viewModel.rewardDetailContentState.observe(safeViewLifecycleOwner) {
            // A null value renders nothing and leaves the previous screen as it was.
            if (it == null) return@observe
            binding.run {
                // Only a Success shows the scrollable content; every other state shows stateView
                // in its place.
                nsvContent.setVisibleOrGone(it is PointResult.Success)
                stateView.setVisibleOrGone(it !is PointResult.Success)

                when (it) {
                    is PointResult.Idle -> {
                        stateView.type = MsStateView.Type.LOADING
                        // Hides the not-found page a previous 400 or 404 may have left visible, so
                        // it does not cover the loader.
                        includedLayoutPageNotExist.root.visibility = View.GONE
                    }

                    is PointResult.Success -> {
                        val rewardDetail = it.rewardDetail
                        val pointBalance = it.pointBalance

                        tvRewardSectionRewardTitle.text = rewardDetail.name
                        tvRewardSectionRewardDescription.text = rewardDetail.description
                        rewardImg.loadImageUrl(
                            rewardDetail.image,
                            error = R.drawable.xmapanpoint_ic_broken
                        )

                        // The price goes through toThousandSeparator before it is placed in the
                        // string resource.
                        tvPointsPrice.text = getString(
                            R.string.xmapanpoint_reward_detail_method_section_points_price,
                            rewardDetail.pointValue.formatNumberToString()
                        )
                        // The SLA value is inserted into the resource first and the whole result
                        // is parsed as HTML, so markup in the resource text is rendered.
                        tvRewardSectionNotice.text = getString(
                            R.string.xmapanpoint_reward_detail_redemption_sla,
                            rewardDetail.redemptionSla
                        ).parseAsHtml()

                        tvTncContent.text = rewardDetail.termsAndCondition

                        tvPointBalance.text = getString(
                            R.string.xmapanpoint_reward_detail_method_section_current_points,
                            pointBalance.points.formatNumberToString()
                        )

                        //Reward detail call to CTA Button
                        with(callToActionBtn) {
                            // Equal values are enough: a balance of 1500 against a price of 1500
                            // enables redeeming, while 1499 shows the insufficient-balance text
                            // and clears the click listener.
                            if (pointBalance.points >= rewardDetail.pointValue) {
                                text =
                                    getString(R.string.xmapanpoint_reward_detail_call_to_action)
                                isEnabled = true
                                // The button only opens the confirmation dialog; the redemption
                                // itself starts from that dialog's action.
                                setOnClickListener { redeemConfirmationDialog.showDialog() }
                            } else {
                                text =
                                    getString(R.string.xmapanpoint_reward_detail_insufficient_point_balance)
                                isEnabled = false
                                setOnClickListener(null)
                            }
                        }
                    }

                    is PointResult.Failure.NetworkFailure -> {
                        stateView.apply {
                            showError(it.cause, it.code, null)
                            setOnRetryCallback {
                                // A network failure retries both the point-balance and the
                                // reward-detail requests.
                                refreshRewardData()
                            }
                        }
                    }

                    is PointResult.Failure.ServerFailure -> {
                        stateView.apply {
                            showError(it.cause, it.code, null)
                            setOnRetryCallback {
                                // A server failure retries only the point-balance request, using
                                // the balance passed in through navArgs.
                                viewModel.getPointBalance(navArgs.param.pointBalance)
                            }
                        }
                    }

                    is PointResult.Failure.ClientFailure -> {
                        when (it.code) {
                            // 404 and 400 show the not-exist page, whose button goes back instead
                            // of retrying; any other client code shows an error whose retry
                            // refetches only the reward detail.
                            404, 400 -> {
                                includedLayoutPageNotExist.apply {
                                    root.visibility = View.VISIBLE
                                    notFoundBtn.setOnClickListener {
                                        requireActivity().onBackPressed()
                                    }
                                }
                            }

                            else -> {
                                stateView.apply {
                                    showError(it.cause, it.code, null)
                                    setOnRetryCallback {
                                        viewModel.getRewardDetail(navArgs.param.rewardId)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The content is hidden only on Failure, and the button stays disabled while the request
        // is Loading, so it cannot be tapped again mid-request.
        viewModel.redeemResult.observe(safeViewLifecycleOwner) {
            if (it == null) return@observe

            binding.run {
                nsvContent.setVisibleOrGone(it !is ApiResult.Failure)
                stateView.setVisibleOrGone(it is ApiResult.Failure)
                callToActionBtn.isEnabled = it !is ApiResult.Loading

                when {
                    it is ApiResult.Success -> {
                        val redeemId = it.data.id
                        val rewardImage = it.data.rewardImage
                        val rewardTitle = it.data.rewardName
                        val shareImage = it.data.shareRedemptionImage
                        val shareText = it.data.shareRedemptionText

                        // The redemption response's id, not the original reward id, becomes
                        // rewardId of the status screen's parameter.
                        findNavController().navigateSafe(
                            RewardDetailToStatusDirections(
                                RewardStatusDetailParam(
                                    rewardId = redeemId,
                                    rewardImageUrl = rewardImage,
                                    rewardName = rewardTitle,
                                    shareableImageUrl = shareImage,
                                    shareableMessage = shareText
                                )
                            )
                        )
                    }

                    // Loading needs nothing beyond the button disabling done above.
                    it is ApiResult.Loading -> Unit

                    it is ApiResult.Failure -> {
                        stateView.apply {
                            showError(it.throwable, it.responseCode, it.message)
                            setOnRetryCallback {
                                // The retry re-runs onRedeemButtonClicked, so it passes the
                                // overdue check again before another redeem request is sent.
                                onRedeemButtonClicked()
                            }
                        }
                    }
                }
            }
        }

        viewModel.paylaterScenarioInfo.observe(safeViewLifecycleOwner) { apiResult ->
            if (apiResult == null) return@observe
            onPaylaterScenarioInfoStateChanged(apiResult)
        }
    }

    /**
     * Renders the paylater state and is also called from onRedeemButtonClicked to re-show a
     * Failure or Loading value. A Failure covers the page with an error whose retry refetches only
     * the paylater info.
     */
    fun onPaylaterScenarioInfoStateChanged(apiResult: ApiResult<PaylaterScenarioInfoModel>) {
        when (apiResult) {

            is ApiResult.Failure -> {
                binding.stateView.apply {
                    showError(
                        throwable = apiResult.throwable,
                        responseCode = apiResult.responseCode,
                        message = apiResult.message,
                    )
                    setVisibility(View.VISIBLE)
                }
                binding.nsvContent.setVisibility(View.GONE)

                binding.stateView.setOnRetryCallback {
                    viewModel.getPaylaterScenarioInfo()
                }
            }

            is ApiResult.Loading -> {
                // While paylater info loads, the whole page sits behind the loader even if the
                // reward detail has already succeeded.
                binding.stateView.setVisibility(View.VISIBLE)
                binding.nsvContent.setVisibility(View.GONE)

                binding.stateView.type = MsStateView.Type.LOADING
            }

            is ApiResult.Success -> {
                // A Success reveals the content again once the reward detail itself has loaded.
                if (viewModel.rewardDetailContentState.value is PointResult.Success) {
                    binding.stateView.setVisibility(View.GONE)
                    binding.nsvContent.setVisibility(View.VISIBLE)
                }

                // For a blocked user the overdue dialog is only prepared here; it is shown later,
                // from onRedeemButtonClicked.
                val paylaterInfo = apiResult.data
                if (paylaterInfo.isBlockedWithPopup()) {
                    overdueDialog =
                        BelvotraAlertDialog.create(
                            context = requireContext(),
                            cancelable = true
                        )
                            .apply {
                                val imageDrawable =
                                    ResourcesCompat.getDrawable(
                                        requireContext().resources,
                                        R.drawable.common_ic_failed,
                                        null
                                    )
                                setImage(imageDrawable)
                                // The server popup title and body each fall back to the local
                                // string when any link in the data, additionalInfo or popUp chain
                                // is null.
                                setTitleText(
                                    paylaterInfo.data?.additionalInfo?.popUp?.title
                                        ?: getString(smartpayapiR.string.smartpayapi_overdue_dialog_title)
                                )
                                setSubtitle(
                                    paylaterInfo.data?.additionalInfo?.popUp?.body
                                        ?: getString(smartpayapiR.string.smartpayapi_overdue_dialog_message)
                                )
                                setActionText(getString(smartpayapiR.string.smartpayapi_overdue_dialog_positive_button_label))
                                // Dismissing the dialog without its action logs the dismissed
                                // event with source PointDetail.
                                setCancelListener {
                                    belvotraEventAnalytics.trackEvent(
                                        Event(
                                            eventName = "OverdueZenmeroPopUpDismissed",
                                            eventProperties = mapOf(
                                                "source" to "PointDetail"
                                            )
                                        )
                                    )
                                }
                                setActionClickListener {
                                    // With no deeplink in the response, tapping the action
                                    // performs no navigation.
                                    apiResult.data.data?.additionalInfo?.deeplink?.let { deeplink ->
                                        findNavController().navigate(Uri.parse(deeplink))
                                    }
                                }
                                // The dialog offers only its action and close button, with no
                                // negative button.
                                negativeButton.setVisibleOrGone(false)
                                closeButton.setVisibleOrGone(true)
                            }
                }
            }
        }
    }

    fun onRedeemButtonClicked() {
        // Returns without doing anything when no paylater value exists yet. Failure and Loading
        // re-render that state instead of redeeming, so only a Success lets a redemption start.
        val paylaterResult = viewModel.paylaterScenarioInfo.value ?: return

        when (paylaterResult) {
            is ApiResult.Failure -> {
                onPaylaterScenarioInfoStateChanged(paylaterResult)
            }

            is ApiResult.Loading -> {
                onPaylaterScenarioInfoStateChanged(paylaterResult)
            }

            is ApiResult.Success -> {
                val paylaterInfo = paylaterResult.data
                // Overdue paylater users get the blocking dialog instead of redeeming
                if (paylaterInfo.isBlockedWithPopup()) {
                    overdueDialog?.showDialog()
                    // The viewed event is logged whenever this branch runs, even when
                    // overdueDialog is still null and nothing is shown.
                    belvotraEventAnalytics.trackEvent(
                        Event(
                            eventName = "OverdueZenmeroPopUpViewed",
                            eventProperties = mapOf(
                                "source" to "PointDetail"
                            )
                        )
                    )
                } else {
                    // The outcome of this request arrives through the redeemResult observer, which
                    // navigates to the status screen on success.
                    viewModel.redeemReward(navArgs.param.rewardId)
                    belvotraEventAnalytics.trackEvent(
                        Event(
                            eventName = "RewardDetailRedeemButtonClicked",
                            eventProperties = mapOf("reward_id" to navArgs.param.rewardId)
                        )
                    )
                }
            }
        }
    }

    /**
     * Starts two separate requests, each keyed by navArgs.param; this is also the retry for
     * network failures.
     */
    fun refreshRewardData() {
        viewModel.getPointBalance(navArgs.param.pointBalance)
        viewModel.getRewardDetail(navArgs.param.rewardId)
    }

    /**
     * Configures the confirmation dialog before starting the first reward-data load.
     */
    override fun setupUi() {
        redeemConfirmationDialog.run {
            hideImage()
            setTitleText(getString(R.string.xmapanpoint_redeem_confirmation_title))
            setSubtitle(getString(R.string.xmapanpoint_redeem_confirmation_description))
            setActionText(getString(R.string.xmapanpoint_redeem_confirmation_action_positive))
            setNegativeText(getString(R.string.xmapanpoint_redeem_confirmation_action_negative))
            // Confirming runs onRedeemButtonClicked, and the negative button only dismisses the
            // dialog.
            setActionClickListener { onRedeemButtonClicked() }
            setNegativeClickListener { redeemConfirmationDialog.dismiss() }
        }
        refreshRewardData()
    }

    override fun setupToolbar() {
        binding.toolbar.apply {
            setToolbarTitle(getString(R.string.xmapanpoint_reward_detail_title))
            setNavigationIconRes(R.drawable.ic_arrow_back_transparent_tint_background_secondary)
            setNavigationClickListener { requireActivity().onBackPressed() }
            setToolbarBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    smartpayapiR.color.background_card
                )
            )
            // The toolbar is set to the gone state while its action button is set to visible.
            setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.GoneState)
            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            // The cast assumes a non-null host that is an AppCompatActivity and throws otherwise.
            attachToActivity(activity as AppCompatActivity)
        }
    }
}
