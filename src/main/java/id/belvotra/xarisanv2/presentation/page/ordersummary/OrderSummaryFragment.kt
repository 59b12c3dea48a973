/*
 * Shows the order summary for a pending group registration and, after the user confirms, sends the
 * registration and reacts to its outcome. onAttach builds the fragment's own view model and an
 * activity-scoped shared view model. The registration, draft, benefit and countdown data all come
 * from the shared view model. The list is rebuilt from that shared state whenever the group types
 * emit. The next button opens a confirmation dialog whose agree action calls startRegistration,
 * and registeredResponse then navigates on, shows inline warnings or shows a retryable error,
 * depending on the returned state.
 */
package id.belvotra.xarisanv2.presentation.page.ordersummary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtefen.ruma.xarisanv2.R
import com.ixtefen.ruma.R as uiR
import pelvaro.GarveroComponent
import app.dialog.BelvotraAlertDialog
import currency.CurrencyFormatter
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.utils.setDebouncedClickListener as setOnClickListener
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import app.binding7.Xarisanv2FragmentOrderSummaryBinding
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel
import id.belvotra.xarisanv2.presentation.main.GarveroSharedViewModel
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberListAdapter
import id.belvotra.xarisanv2.presentation.page.ordersummary.bottomsheet.ReceivedBonusBs
import app.di14.AppComponents
import java.net.HttpURLConnection
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import app.garvero.orderlimit.ActionOrderSummaryFragmentToGroupRegistrationCompleted as ActionToGroupRegistrationCompleted
import app.garvero.orderlimit.OrderSummaryFragmentArgs
import app.garvero.orderlimit.OrderSummaryState
import app.garvero.promotionsheet.MumPaymentDiscountSheet
import config.RemoteConfig
import analytics2.AnalyticsTracker
import app.util.AppUtils
import app.garvero.sequence.PaymentInfoClickListener
import extensions.visibleIf as showView

class OrderSummaryFragment : BaseViewBindingFragment<Xarisanv2FragmentOrderSummaryBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The application component is looked up through this in onAttach and cast to GarveroComponent
     * to supply analytics, remote config and the view model factory.
     */
    private val injector = AppComponents
    /**
     * Created in onAttach with this fragment as owner, so it lives only as long as this screen's
     * back stack entry.
     */
    lateinit var viewModel: OrderSummaryViewModel
    @Inject
    lateinit var analytics: AnalyticsTracker
    @Inject
    lateinit var remoteConfig: RemoteConfig
    lateinit var sharedViewModel: GarveroSharedViewModel
    /**
     * Read-only member list placed after the header adapter in the ConcatAdapter; its rows are
     * filled by liveGroupRegistrationUiModelObserver, not by setupSubscriber.
     */
    private val summaryAdapter = AddedMemberListAdapter(
        readOnly = true,

    )

    private val mumPaymentDiscountInfoBS: MumPaymentDiscountSheet by lazy { MumPaymentDiscountSheet() }

    /**
     * Null emissions are ignored. A non-null model replaces the member rows, hides the state view
     * and starts the countdown on every emission, so the timer is restarted each time the shared
     * registration changes.
     */
    internal val liveGroupRegistrationUiModelObserver =
        Observer<GroupRegistrationUiModel?> { groupRegistrationUiModel ->
            groupRegistrationUiModel?.let {
                summaryAdapter.submitMembers(it.members)
                binding.svRegistration.visibility = View.GONE
                binding.registrationCounterTime.apply {
                    visibility = View.VISIBLE
                    // The end time comes from the shared view model, so the deadline is the same
                    // on every page that reads it. When it passes, the expired dialog is shown,
                    // which sends the user to the confirmation page.
                    startCountDown(
                        endTimeMillis = sharedViewModel.countdownEndMillis,
                        stringResId = uiR.string.ui_registration_counter,
                        onFinishCallback = {
                            registrationExpiredDialog?.showDialog()
                        }
                    )
                }
            }
        }

    /**
     * Returns before showing any loading if the shared registration is missing. Otherwise the
     * loading overlay stays visible until registeredResponse receives a state.
     */
    internal fun startRegistration() {
        val registrationUiModel = sharedViewModel.groupRegistration ?: return
        binding.loadingNetwork.root.visibility = View.VISIBLE
        // The register call is made only when a start date has been selected; it is passed on as
        // an ISO date string. This screen names no group, so the name is left blank, which the
        // group's page hides.
        sharedViewModel.selectedDeliveryDate.value?.let { selectedDate ->
            val formattedStartDate = AppUtils.formatIsoDate(selectedDate)
            viewModel.registerGroup(
                groupName = "",
                groupRegistration = registrationUiModel.copy(startDate = formattedStartDate)
            )
        }
        // Registering the same observer instance with the same owner again is ignored by LiveData,
        // so retries do not stack duplicate callbacks.
        viewModel.state.observe(viewLifecycleOwner, registeredResponse)
    }

    /**
     * Every state first hides the loading overlay and re-enables the button. Only the 406 branch
     * turns the button off again, so the user cannot resubmit a registration the server has
     * refused until they leave and come back.
     */
    internal val registeredResponse = Observer<OrderSummaryState> { state ->
        binding.loadingNetwork.root.visibility = View.GONE
        binding.btnNext.isEnabled = true
        when (state) {
            is OrderSummaryState.Loading -> {
                binding.svRegistration.apply {
                    setType(MsStateView.Type.LOADING)
                    visibility = View.VISIBLE
                }
            }

            is OrderSummaryState.Success -> {
                // Falls back to the string "0" when there is no benefit model, so the event always
                // carries a committed value.
                val estimatedBonusValue = sharedViewModel.benefitUiModel?.committedGtv ?: "0"
                analytics.trackEvent(
                    Event(
                        "GarveroGroupRegistered",
                        mapOf(
                            "commited_gtv" to estimatedBonusValue,
                            "draft_id" to (sharedViewModel.draftId ?: ""),
                            "voucher_code_used" to (sharedViewModel.groupRegistration
                                ?.voucher?.code
                                ?: ""),
                        )
                    )
                )
                binding.svRegistration.visibility = View.GONE
                // UUID.fromString throws IllegalArgumentException when the returned group id is
                // not in UUID form, which would stop this branch before navigation.
                sharedViewModel.trackMissionTask(
                    eventName = "GarveroRegistered",
                    entityId = UUID.fromString(state.groupId),
                )

                val draftId = sharedViewModel.draftId
                // Cart tracking runs only for registrations that came from a draft; without a
                // draft id no member product is reported.
                if(draftId!= null) sharedViewModel.groupRegistration?.members?.forEach { it ->
                    run {
                        val item = it.item
                        item.addProductToCartInsider()
                    }
                }
                // The completed page receives the draft's discount, already formatted as currency,
                // as its commission argument.
                val formattedDiscount =
                    CurrencyFormatter.formatAmount(sharedViewModel.draftRka.discount)

                navigateSafe(
                    findNavController(), ActionToGroupRegistrationCompleted(
                        commission = formattedDiscount
                    )
                )
            }

            is OrderSummaryState.Error -> {
                // A 406 response is treated as a business rule rejection shown inline on this
                // page. Every other code goes to the full-screen state view with a retry.
                when (state.responseCode) {
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> { // 406
                        binding.svRegistration.visibility = View.GONE
                        binding.btnNext.isEnabled = false

                        // The limit warning and the voucher warning are independent, so both can
                        // be visible at once when the server reports a limit and a voucher problem
                        // together.
                        val limitBody = state.limit
                        if (limitBody != null) {
                            binding.warningView.showView(true)
                            // Stores the limit in the shared view model so that other pages can
                            // read the count and period.
                            sharedViewModel.setPromotionLimit(
                                limitCount = limitBody.limit,
                                limitPeriod = limitBody.garveroPeriod
                            )

                            binding.warningView.getViews().messageText.text =
                                getString(R.string.xarisanv2_registration_limit_error_message)
                            binding.warningView.getViews().actionButton.text =
                                getString(R.string.xarisanv2_change_product)
                            binding.warningView.getViews().actionButton.setOnClickListener {
                                // Pops back to the added-member page without removing it
                                // (inclusive is false), so the user lands there to change
                                // products.
                                findNavController().popBackStack(R.id.AddedMemberFragment, false)
                            }
                        }

                        val errorVoucher = state.voucherErrorMessage
                        if (errorVoucher != null) {
                            binding.warningVoucherView.showView(true)

                            binding.warningVoucherView.getViews().messageText.text = errorVoucher
                            binding.warningVoucherView.getViews().actionButton.text =
                                getString(R.string.xarisanv2_change_voucher)
                            binding.warningVoucherView.getViews().actionButton.setOnClickListener {
                                // The voucher is chosen on the added-member page, so the
                                // summary goes back there.
                                findNavController().popBackStack(R.id.AddedMemberFragment, false)
                            }
                        }

                        // The default warning is a fallback used only when neither a limit nor a
                        // voucher error came back. If the error text is also null, a 406 leaves no
                        // message at all, only the disabled button.
                        if (limitBody == null && errorVoucher == null) {
                            val notFoundMessage = state.error
                            if (notFoundMessage != null) {
                                binding.warningDefaultView.showView(true)

                                binding.warningDefaultView.getViews().messageText.text =
                                    notFoundMessage
                                binding.warningDefaultView.getViews().actionButton.text =
                                    getString(R.string.xarisanv2_alert_dialog_recheck_btn)
                                binding.warningDefaultView
                                    .getViews().actionButton.setOnClickListener {
                                        // Recheck reloads the checkout for the current draft
                                        // instead of retrying registration: the added-member page
                                        // loads the draft's orders again.
                                        findNavController().popBackStack(R.id.AddedMemberFragment, false)
                                    }
                            }
                        }
                    }

                    else -> {
                        // The state view gets the throwable, code and message together and is made
                        // visible after it is configured.
                        binding.svRegistration.apply {
                            showError(
                                throwable = state.throwable,
                                responseCode = state.responseCode,
                                message = state.error
                            )
                            visibility = View.VISIBLE
                        }

                        // Retry reruns the whole registration with the current shared registration
                        // and selected date, not a cached request.
                        binding.svRegistration.setOnRetryCallback {
                            startRegistration()
                        }
                    }
                }
            }
        }
    }

    /**
     * Built once on first access. Any blank field from the view model's config falls back to a
     * local string. The action and negative labels are uppercased with Locale.ROOT so that casing
     * does not depend on the device language (for example the Turkish dotted i). Its click
     * listeners are attached in setupUi, not here.
     */
    internal val confirmationDialog: BelvotraAlertDialog by lazy {
        viewModel
            .garveroConfirmationConfig
            .let { garveroConfirmationConfigUiModel ->
                val dialogTitle =
                    garveroConfirmationConfigUiModel.title.ifBlank {
                        getString(R.string.xarisanv2_create_group_confirmation_title)
                    }
                val dialogDescription =
                    garveroConfirmationConfigUiModel.body.ifBlank {
                        getString(R.string.xarisanv2_create_group_confirmation_description)
                    }
                val dialogActionText =
                    garveroConfirmationConfigUiModel.confirmText.ifBlank {
                        getString(R.string.xarisanv2_confirmation_agree)
                    }.uppercase(Locale.ROOT)
                val dialogNegativeText =
                    garveroConfirmationConfigUiModel.cancelText.ifBlank {
                        getString(uiR.string.back)
                    }.uppercase(Locale.ROOT)

                BelvotraAlertDialog
                    .create(requireContext(), false)
                    .apply {
                        this.setCardColor(uiR.color.white_base)
                        setTitleText(dialogTitle)
                        setSubtitle(dialogDescription)
                        setActionText(dialogActionText)
                        setNegativeText(dialogNegativeText)
                        setSubtitleColor(uiR.color.black_text)
                        hideImage()
                        setNegativeVisible(true)
                    }
            }
    }

    /**
     * Null when the fragment has no activity at first access. The lazy keeps that result, so a
     * later countdown finish would then show nothing.
     */
    private val registrationExpiredDialog: BelvotraAlertDialog? by lazy {
        activity?.let {
            BelvotraAlertDialog.create(it, false)
                .apply {
                    setCardColor(uiR.color.white_base)
                    setTitleText(getString(R.string.xarisanv2_registration_dialog_expired_title))
                    setSubtitle(getString(R.string.xarisanv2_registration_dialog_expired_subtitle))
                    setActionText(getString(R.string.xarisanv2_registration_dialog_button_ok))
                    hideImage()
                    showActionButton()
                    setActionClickListener {
                        // The dialog is hidden before navigating so it is not left over the next
                        // page.
                        hide()
                        findNavController().navigate(
                            OrderSummaryFragmentDirections.actionOrderSummaryFragmentToGarveroConfirmationFragment()
                        )
                    }
                    setNegativeVisible(false)
                }
        }
    }

    /**
     * Records whether the user agreed to or cancelled the commitment dialog; both buttons in
     * setupUi call this before acting.
     */
    internal fun trackCommitmentPopupClicked(isAgree: Boolean) {
        analytics.trackEvent(
            Event(
                "GarveroCommitmentPopupClicked",
                mapOf("is_agree" to isAgree)
            )
        )
    }

    private val benefitInfoTnCText by lazy {
        remoteConfig.getString(
            "mum_benefit_tnc_drawer"
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observes with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and added again when the view is recreated.
        sharedViewModel.groupRegistrationLiveData.observe(
            viewLifecycleOwner,
            liveGroupRegistrationUiModelObserver
        )
        val draftId = sharedViewModel.draftId
        // Sends an empty draft id rather than null when the registration did not start from a
        // draft.
        analytics.trackEvent(
            Event(
                "GarveroOrderSummaryRegistrationViewed",
                mapOf("draft_id" to (draftId ?: "")),
            )
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fields are filled from the component by hand instead of by a generated injector. The
        // remoteConfig assignment is qualified with this@OrderSummaryFragment because, inside
        // with, the bare name resolves to the component's provider.
        with(injector.getComponent(context) as GarveroComponent) {
            analytics = analyticsTracker()
            this@OrderSummaryFragment.remoteConfig = remoteConfig.get()
            viewModelFactory = viewModelFactory()
        }
        // Must run after the factory is assigned above; using the factory before this point would
        // throw because the lateinit field would not yet be set.
        viewModel = ViewModelProvider(this, viewModelFactory)[OrderSummaryViewModel::class.java]
        // Scoped to the activity, so this fragment shares registration, draft and benefit state
        // with the other garvero pages.
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[GarveroSharedViewModel::class.java]
    }

    /**
     * Sets up the fragment's toolbar, attaches it to the host AppCompatActivity and turns on the
     * options menu for this fragment.
     */
    override fun setupToolbar() {
        binding.toolbar
            .apply {
                setToolbarTitle(getString(R.string.xarisanv2_order_summary_garvero))
                setNavigationIconRes(uiR.drawable.ic_ui_back)
                setNavigationClickListener(PaymentInfoClickListener(this@OrderSummaryFragment, 4))
                setToolbarBackgroundColor(ContextCompat.getColor(requireContext(), uiR.color.background_card))
                setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
                attachToActivity(activity as AppCompatActivity)
            }
        // Lets this fragment take part in the activity's options menu that the toolbar is attached
        // to.
        setHasOptionsMenu(true)
    }

    override fun setupUi() {
        // Clicks within 600 ms of each other are debounced. The listeners are attached again on
        // every click to the same lazily built dialog.
        binding.btnNext.setOnClickListener(600L) {
            confirmationDialog
                .apply {
                    setActionClickListener {
                        // The dialog is hidden before registration starts, so the loading overlay
                        // is not covered by it.
                        hide()
                        trackCommitmentPopupClicked(true)
                        startRegistration()
                    }
                    setNegativeClickListener {
                        trackCommitmentPopupClicked(false)
                        hide()
                    }
                }.showDialog()
        }
    }

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> Xarisanv2FragmentOrderSummaryBinding
        get() = Xarisanv2FragmentOrderSummaryBinding::inflate

    /**
     * launchWhenStarted pauses collection while the view is below STARTED. collectLatest cancels
     * the block for an older emission when a new list of types arrives, so the adapter reflects
     * the latest emission.
     */
    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            sharedViewModel.garveroTypeState.collectLatest { groupTypes ->
                val selectedGarveroType = groupTypes
                    .firstOrNull {
                        val currentRegistration = sharedViewModel.groupRegistration
                        val garveroType = currentRegistration?.garveroType ?: ""
                        it.garveroType == garveroType
                    }
                // With no arguments bundle the recycler gets no adapter, so the header and the
                // member list are not shown.
                arguments?.let { bundle ->
                    val sequenceDates = OrderSummaryFragmentArgs
                        .fromBundle(bundle)
                        .sequenceDates

                    // A new ConcatAdapter and header are built on each emission, while the same
                    // summaryAdapter instance is reused, so member rows already submitted stay in
                    // place.
                    binding.orderSummaryRecycler.apply {
                        adapter =
                            ConcatAdapter(
                                OrderSummaryHeaderAdapter(
                                    groupRegistration = sharedViewModel.groupRegistration,
                                    sequenceDates = sequenceDates,
                                    draftRka = sharedViewModel.draftRka,
                                    rewardBenefitNudgesConfig =
                                    sharedViewModel.rewardNudgesConfig(),
                                    cashbackInfo = sharedViewModel.benefitUiModel,
                                    onTotalBonusDetailClicked = {
                                        sharedViewModel.benefitUiModel?.let { benefit ->
                                            sharedViewModel.groupRegistration?.let { group ->
                                                val productBenefits =
                                                    group.members.mapNotNull { it.productBenefitPair }

                                                // Built only when both the benefit model and the
                                                // registration exist. The bonus and cashback amounts
                                                // are converted with toLong, and only members with a
                                                // product benefit pair are listed.
                                                ReceivedBonusBs.Entity(
                                                    bonusProduct = benefit.estimatedBonus.toLong(),
                                                    cashbackAmount = benefit.cashbackTotalAmount.toLong(),
                                                    bonusPoint = benefit.point,
                                                    benefitInfoText = benefit.benefitInfoText,
                                                    pointRewardEligibility =benefit.pointRewardEligibility,
                                                    voucher = group.voucher?.reward?.amount,
                                                    listBonusProduct = productBenefits
                                                ).let { bsEntity ->
                                                    ReceivedBonusBs().apply {
                                                        // The bottom sheet reads its data from the "ENTITY"
                                                        // key in its arguments bundle, so the key must match
                                                        // the one it looks up.
                                                        arguments =
                                                            Bundle().apply {
                                                                putParcelable("ENTITY", bsEntity)
                                                            }
                                                    }.showSafely(childFragmentManager)

                                                    analytics.trackEvent(
                                                        Event(
                                                            "TotalProductBenefitClicked",
                                                            mapOf("source" to "GarveroConfirmationPage")
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    },
                                    belvotraEventAnalytics = analytics
                                ),
                                summaryAdapter,
                            )
                        // A new vertical LinearLayoutManager is set each time the adapter is
                        // replaced.
                        layoutManager = LinearLayoutManager(context)
                    }
                }
            }
        }
    }
}
