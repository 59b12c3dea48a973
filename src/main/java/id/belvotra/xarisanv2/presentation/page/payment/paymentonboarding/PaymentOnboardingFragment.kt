/*
 * Shows the pre-payment summary for a group registration: the monthly installment, the total
 * bonus, a row per payment sequence, the product price, the delivery fee, the transaction total
 * and a registration countdown. onAttach pulls the tracker, remote config and view-model factory
 * from the component, and builds both view models, before any view code reads them. When the
 * shared view model emits a group registration, the fragment asks its own view model for the draft
 * calculation. Its calculationState then decides which sections show, fills the sequence rows and
 * starts the countdown. The Next button passes the sequence dates from the fragment arguments on
 * to the payment detail destination.
 */
package id.belvotra.xarisanv2.presentation.page.payment.paymentonboarding

import analytics2.AnalyticsTracker
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ixtefen.ruma.R as uiR
import com.ixtefen.ruma.xarisanv2.R
import pelvaro.GarveroComponent
import config.RemoteConfig
import currency.CurrencyFormatter
import app.di14.AppComponents
import app.dialog.BelvotraAlertDialog as AppAlertDialog
import extensions.toLongDateString
import id.belvotra.analytic.model.Event
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.utils.ClickUtils
import id.belvotra.ui.utils.navigateSafely
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.dialog.showAlert
import id.belvotra.ui.widget.showSnackbarDefaults
import id.belvotra.xarisanv2.databinding.Xarisanv2FragmentPaymentOnboardingBinding
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel
import id.belvotra.xarisanv2.presentation.main.GarveroSharedViewModel
import id.belvotra.xarisanv2.presentation.page.ordersummary.bottomsheet.ReceivedBonusBs
import id.belvotra.xarisanv2.presentation.ui.BonusInformationPanelBuilder
import id.belvotra.xarisanv2.presentation.ui.paymentonboarding.SequenceDetailItemView
import java.lang.reflect.UndeclaredThrowableException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.collectLatest
import app.mapping.ApiResult
import app.payment.onboarding.NavigateBackListener
import app.payment.onboarding.PaymentOnboardingArgs
import app.garvero.promotionsheet.MumPaymentDiscountSheet

/**
 * Builds the screen by overriding the base class hooks setupToolbar, setupUi and setupSubscriber,
 * and supplies the binding through _vbInflater.
 */
class PaymentOnboardingFragment : BaseViewBindingFragment<Xarisanv2FragmentPaymentOnboardingBinding>() {

    /**
     * Only used in onAttach, where it resolves the component that supplies the fields below.
     */
    private val entryPointAccessor: AppComponents = AppComponents.instance

    /**
     * Assigned in onAttach, so reading it before attach throws
     * UninitializedPropertyAccessException, as with the other lateinit fields.
     */
    lateinit var eventTracker: AnalyticsTracker

    lateinit var remoteConfig: RemoteConfig

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so that remoteConfig, set in onAttach, is not read until setupUi first uses the text.
     */
    private val benefitInfoPanelText by lazy { remoteConfig.getString("mum_benefit_info_section") }
    private val benefitInfoTnCText by lazy { remoteConfig.getString("mum_benefit_tnc_drawer") }
    /**
     * One sheet instance is reused for every tap on the discount icon.
     */
    val mumPaymentDiscountInfoBS by lazy {
        MumPaymentDiscountSheet()
    }

    /**
     * Lazy because requireContext throws if the fragment is not yet attached.
     */
    private val stateDialog: StateDialog by lazy {
        StateDialog.Builder(requireContext()).build()
    }

    /**
     * Read from the fragment arguments on first access; requireArguments throws if the fragment
     * was created without arguments. setupUi calls first() on this list and onNextButtonClicked
     * passes it on.
     */
    internal val sequenceDates by lazy {
        val args = PaymentOnboardingArgs.fromBundle(requireArguments())
        args.sequenceDates
    }

    /**
     * Every emission requests a new calculation and rebinds both retry handlers, so a retry always
     * uses the voucher code and order ids of the latest model. Each emission also launches a
     * collector in the view lifecycle scope, suspended while the view is below STARTED.
     */
    internal val liveGroupRegistrationUiModelObserver = Observer<GroupRegistrationUiModel> { model ->
        if (model == null) return@Observer
        val totalItems = model.members.size
        val productNames = model.members.size
        viewModel.getDraftRkaCalculation(model.getVoucherCode(), model.getOrderIds())
        // The retry layout and the state view's own retry callback both call the same helper.
        binding.retryButton.setOnClickListener { getDraftRkaCalculation(model) }
        binding.stateView.setOnRetryCallback { getDraftRkaCalculation(model) }

        // Shows the payment note of the garvero type chosen for this group
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            sharedViewModel.garveroTypeState.collectLatest {
                // Picks the note whose garveroType matches the group's. With no group registration,
                // the comparison is against an empty string. If nothing matches, the panel, the
                // duration and the button are left unchanged.
                val model = it.firstOrNull { paymentNote ->
                    paymentNote.garveroType == (sharedViewModel.groupRegistration?.garveroType.orEmpty())
                }

                model?.run {
                    val note = model.paymentNote
                    binding.paymentRulesPanel.setDescription(note)
                    // Months is turned into a string to fill the format argument of the resource.
                    binding.durationValue.setText(getString(R.string.xarisanv2_month_with_value, model.months.toString()))
                    // The alert shows the note captured from this emission, not one looked up
                    // later.
                    binding.seeSequenceScheduleButton.setOnClickListener {
                        context?.showAlert(
                            title = context?.getString(R.string.xarisanv2_payment_aturan_button_detail_payment),
                            message = note,
                            negButtonStringRes = android.R.string.cancel
                        )
                    }
                }
            }
        }
    }

    /**
     * Starts false and is only read in the Failure branch, where true adds a snackbar on top of
     * the error state.
     */
    internal var showRetrySnackbar = false

    /**
     * A Lazy object rather than a delegate, so the countdown callback can read value. If there is
     * no activity on first read, value caches null and this dialog is never shown. It cannot be
     * dismissed by back or outside tap; its only action goes back through NavigateBackListener.
     */
    private val registrationExpiredDialog = lazy {
        AppAlertDialog.BelvotraAlertDialogFactory.create(
            activity ?: return@lazy null,
            cancelable = false
        )
            .apply {
                setCardColor(uiR.color.white_base)
                setTitleText(getString(R.string.xarisanv2_registration_dialog_expired_title))
                setSubtitle(getString(R.string.xarisanv2_registration_dialog_expired_subtitle))
                setActionText(getString(R.string.xarisanv2_registration_dialog_button_ok))
                hideImage()
                showActionButton()
                setActionClickListener(NavigateBackListener(this, this@PaymentOnboardingFragment))
                setNegativeVisible(false)
            }
    }

    lateinit var viewModel: PaymentOnboardingViewModel
    lateinit var sharedViewModel: GarveroSharedViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the context does not supply a GarveroComponent.
        with(entryPointAccessor.getComponent(context) as GarveroComponent) {
            eventTracker = analyticsTracker()
            // The qualified this is needed because the component's own remoteConfig member would
            // otherwise shadow the field.
            this@PaymentOnboardingFragment.remoteConfig = remoteConfig.get()
            viewModelFactory = viewModelFactory()
        }
        // Fragment-scoped, while the shared model is scoped to the activity and so is seen by
        // every fragment built from it in the same activity.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PaymentOnboardingViewModel::class.java)
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(GarveroSharedViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed.
        // LiveData hands its current value to a new observer, so a recreated view requests the
        // calculation again.
        sharedViewModel.groupRegistrationLiveData.observe(
            viewLifecycleOwner,
            liveGroupRegistrationUiModelObserver
        )
        binding.discountIcon.setOnClickListener {
            mumPaymentDiscountInfoBS.show(childFragmentManager, "MumInfoBS")
            eventTracker.trackEvent(Event("BillingDiscountInfoClicked"))
        }
    }

    /**
     * Same request as the observer makes; used by the retry handlers.
     */
    private fun getDraftRkaCalculation(groupRegistrationUiModel: GroupRegistrationUiModel) {
        viewModel.getDraftRkaCalculation(
            groupRegistrationUiModel.getVoucherCode(),
            groupRegistrationUiModel.getOrderIds()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nextButton.setOnClickListener { onNextButtonClicked() }

        val orderId = sharedViewModel.draftId
        // A missing draftId is tracked as an empty string.
        eventTracker.trackEvent(Event("GarveroPaymentOnboardingViewed", mapOf("draft_id" to orderId.orEmpty())))
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        // Each result sets the visible sections first; only Success enables Next and shows the
        // detail, bonus and countdown sections, and only Failure shows the retry layout, so
        // Loading hides both.
        viewModel.calculationState.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe

            with(binding) {
                nextButton.isEnabled = result is ApiResult.Success
                garveroDetailContainer.isVisible = result is ApiResult.Success
                totalBonusSectionContainer.isVisible = result is ApiResult.Success
                registrationCounterTime.isVisible = result is ApiResult.Success
                layInstallmentRetry.isVisible = result is ApiResult.Failure
            }

            when (result) {
                is ApiResult.Loading -> {
                    stateDialog.showGenericError()
                    binding.stateView.isVisible = false
                }
                is ApiResult.Failure -> {
                    stateDialog.dismiss()
                    if (showRetrySnackbar) {
                        requireActivity().showSnackbarDefaults(
                            binding.root,
                            getString(uiR.string.ui_toast_generic_system_busy_retry)
                        )
                    }
                    // A failure that carries a response code and is neither an
                    // UnknownHostException nor an UndeclaredThrowableException leaves only the
                    // retry layout. Anything else, for example an UnknownHostException with no
                    // response code, shows the network error state view.
                    if (result.responseCode != null && result.throwable !is UnknownHostException && result.throwable !is UndeclaredThrowableException) {
                        binding.stateView.isVisible = false
                    } else {
                        binding.stateView.type = MsStateView.Type.ERROR_NETWORK
                        binding.stateView.isVisible = true
                    }
                }
                is ApiResult.Success -> {
                    // Destructuring takes the first three components of the data in order: base
                    // installment, total discount and per-sequence details.
                    val (rka, discount, details) = result.data

                    stateDialog.dismiss()
                    // Kept on the activity-scoped model, so the result outlives this fragment's
                    // view.
                    sharedViewModel.draftRka = result.data

                    binding.monthlyInstallmentValue.text = CurrencyFormatter.format(rka)
                    binding.totalBonusValue.text = CurrencyFormatter.format(discount)
                    // A 600 ms debounce keeps a quick double tap from opening two sheets.
                    binding.totalBonusValue.setOnClickListener (ClickUtils.DebouncedClickListener(600L) {
                        showProductBenefitSheet()
                    })
                    binding.imageViewChevronTotalBonus.setOnClickListener(ClickUtils.DebouncedClickListener(600L) {
                        showProductBenefitSheet()
                    })

                    // Old rows are cleared first, so a repeated Success replaces the rows instead
                    // of adding to them.
                    binding.sequenceDetailListContainer.removeAllViews()
                    // Example: with rka 500000, a sequence whose finalRka is 450000 and voucher
                    // 50000 shows 500000 as its base and a voucher row. A sequence whose finalRka
                    // is 500000 gets a null base, and no extra rows when voucher and discount are
                    // both 0.
                    details.forEach { sequenceDetail ->
                        val sequenceUiModel = SequenceDetailItemView.SequenceDetailItemViewUiModel(
                            sequenceDetail.sequence,
                            sequenceDetail.finalRka,
                            // base installment, shown only when this sequence's amount differs from it
                            rka.takeIf { it != sequenceDetail.finalRka },
                            sequenceDetailItemVoucherDataUiModel = if (sequenceDetail.voucher > 0)
                                SequenceDetailItemView.SequenceDetailItemViewUiModel.SequenceDetailItemVoucherDataUiModel(
                                    getString(R.string.xarisanv2_voucher_used),
                                    getString(R.string.xarisanv2_deduction_at_sequence, sequenceDetail.sequence),
                                    sequenceDetail.voucher
                                ) else null,
                            sequenceDetailItemBonusDataUiModel = if (sequenceDetail.discount > 0)
                                SequenceDetailItemView.SequenceDetailItemViewUiModel.SequenceDetailItemBonusDataUiModel(
                                    getString(R.string.xarisanv2_bonus_from_product),
                                    getString(R.string.xarisanv2_deduction_from_product),
                                    sequenceDetail.discount
                                ) else null
                        )
                        val view = SequenceDetailItemView(requireContext())
                        view.setState(sequenceUiModel)
                        binding.sequenceDetailListContainer.addView(view)
                    }

                    // Restarted on every Success; when it reaches the end, the
                    // expired-registration dialog is shown if one could be built.
                    binding.registrationCounterTime.also {
                        it.isVisible = true
                        it.startCountDown(sharedViewModel.countdownEndMillis, uiR.string.ui_registration_counter) {
                            registrationExpiredDialog.value?.showDialog()
                        }
                    }

                    binding.stateView.isVisible = false
                }
            }
        }
    }

    override fun setupToolbar() {
        binding.toolbar.run {
            setToolbarTitle(getString(R.string.garvero_installment))
            setNavigationIconRes(2131231146)
            setNavigationClickListener { findNavController().navigateUp() }
            setToolbarBackgroundColor(ContextCompat.getColor(requireContext(), uiR.color.background_card))
            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            attachToActivity(activity as AppCompatActivity)
        }

        // Asks the host to include this fragment's options menu.
        setHasOptionsMenu(true)
    }

    override fun setupUi() {
        with(binding) {
            infoPanelTotalBonusBenefit.run {
                BonusInformationPanelBuilder(this)
                    .withTnCText(benefitInfoTnCText)
                    .withDescription(benefitInfoPanelText)
                    .withAnalyticsTracker(eventTracker)
                    .withFragmentManager(childFragmentManager)
                    .build()
            }

            // first() throws NoSuchElementException if the argument list is empty.
            firstKocokanDate.text = sequenceDates.first().date.toLongDateString()

            paymentRulesPanel.setTitle(getString(R.string.xarisanv2_warning_payment_date_title))

            // A new tooltip dialog is created on each tap.
            monthlyInstallmentValue.setOnClickListener {
                MonthlyInstallmentTooltipDialog
                    .newInstance()
                    .showSafely(childFragmentManager)
            }

            sequenceChevron.setOnClickListener { toggleSequenceDetailList() }

            with(sharedViewModel.benefitUiModel) {
                if (this != null) {
                    // The cashback text shows only when the amount is above 0 and the text is not
                    // blank. An amount of 0 hides it even when text exists, as does a missing
                    // benefit model.
                    val isCashbackEligible = cashbackTotalAmount > 0
                    val benefitText = this.benefitText
                    cashbackInfoPanelTotalBonus.isVisible = isCashbackEligible && !benefitText.isBlank()
                    cashbackInfoPanelTotalBonus.text = benefitText
                } else {
                    cashbackInfoPanelTotalBonus.isVisible = false
                }
            }

            with(sharedViewModel.benefitUiModel) {
                // A missing model, a null value or a non-numeric committedGtv all give 0.
                val productPrice = this?.committedGtv?.toLongOrNull() ?: 0L
                productPriceValue.text = CurrencyFormatter.format(productPrice)
            }

            // A fee of 0 or below, or no group registration, shows the bold free label instead of
            // an amount.
            val deliveryFee = sharedViewModel.groupRegistration?.getTotalShippingCost() ?: 0L
            if (deliveryFee > 0) {
                deliveryFeeValue.text = CurrencyFormatter.format(deliveryFee)
            } else {
                deliveryFeeValue.text = SpannedString(SpannableStringBuilder().apply {
                    val style = StyleSpan(Typeface.BOLD)
                    // The builder is still empty here, so the bold span covers exactly the label
                    // appended next, from 0 to its length.
                    var startIndex = length
                    append(getString(R.string.xarisanv2_txt_free))
                    setSpan(style, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                })
            }

            val groupRegistration = sharedViewModel.groupRegistration
            // The total comes from the group registration combined with the current benefit model.
            transactionValue.text = CurrencyFormatter.format(
                groupRegistration?.getTotalTransaction(sharedViewModel.benefitUiModel)
            )
        }
    }

    /**
     * The new visibility decides the chevron icon and whether "expand" or "close" is tracked.
     */
    internal fun toggleSequenceDetailList() {
        binding.sequenceDetailListContainer.isVisible = !binding.sequenceDetailListContainer.isVisible
        val action: String
        if (binding.sequenceDetailListContainer.isVisible) {
            action = "expand"
            binding.sequenceChevron.setImageResource(uiR.drawable.ic_chevron_up_grey)
        } else {
            action = "close"
            binding.sequenceChevron.setImageResource(uiR.drawable.ic_chevron_down_grey)
        }
        eventTracker.trackEvent(
            Event(
                "MonthlyDepositDropdownClicked",
                mapOf(
                    "source" to "DepositDetailPage",
                    "action" to action
                ))
        )
    }

    private fun onNextButtonClicked() {
        // A missing draftId is tracked as an empty string, as in onViewCreated.
        val draftId = sharedViewModel.draftId.orEmpty()
        eventTracker.trackEvent(Event("GarveroPaymentOnboardingGoConfirmation", mapOf("draft_id" to draftId)))
        // Forwards the same sequence dates this screen received in its arguments.
        val action = PaymentOnboardingFragmentDirections.actionGarveroPaymentOnboardingFragmentToGarveroPaymentDetailFragment(sequenceDates)
        findNavController().navigateSafely(R.id.garveroPaymentOnboardingFragment, action)
    }

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> Xarisanv2FragmentPaymentOnboardingBinding
        get() = Xarisanv2FragmentPaymentOnboardingBinding::inflate

    /**
     * Both the benefit model and the group registration must be present; otherwise the tap does
     * nothing and no event is tracked.
     */
    private fun showProductBenefitSheet() {
        sharedViewModel.benefitUiModel?.let { model ->
            sharedViewModel.groupRegistration?.let { groupRegistration ->
                val entity = ReceivedBonusBs.Entity(
                    model.estimatedBonus.toLong(),
                    model.cashbackTotalAmount.toLong(),
                    model.point,
                    model.benefitInfoText,
                    model.pointRewardEligibility,
                    groupRegistration.voucher?.reward?.amount,
                    groupRegistration.members.mapNotNull { it.productBenefitPair }
                )
                val bs = ReceivedBonusBs()
                // The sheet gets its data as a parcelable under the key "ENTITY".
                val bundle = Bundle().apply {
                    putParcelable("ENTITY", entity)
                }
                bs.arguments = bundle
                bs.showSafely(childFragmentManager)
                eventTracker.trackEvent(Event(
                    "TotalProductBenefitClicked",
                    mapOf(
                        "source" to "DepositDetailPage"
                    )
                ))
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
