/*
 * Drives the screen where a group registration draft is filled with members, products and a
 * voucher before checkout. onAttach gets dependencies, builds a fragment-scoped view model and an
 * activity-scoped shared view model, and starts loading a saved draft when the navigation
 * arguments carry a uid. setupSubscriber then wires LiveData observers and coroutine collectors
 * that render the draft, voucher, benefit, order and share-link results into the binding. Member
 * edits flow from adapter callbacks into the shared view model's draftData, whose re-emission
 * resubmits the list. Tapping Next submits the order, success navigates to the delivery date step,
 * and onStop saves the draft unless shouldSaveDraftOnStop is false.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember

import app.profile.AddressListSource
import app.dialog.BelvotraAlertDialog as CommonAlertDialog
import analytics2.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.mapping.ApiResult
import app.garvero.model.GarveroBenefitUiModel
import garvero.dialog.GarveroAlertDialog
import com.ixtefen.ruma.xarisanv2.R
import com.google.android.material.snackbar.Snackbar
import app.profile.source.GetCustomerIdentityUseCase
import pelvaro.GarveroComponent
import app.belvotra.core.InsiderHelper
import id.belvotra.analytic.model.AppsFlyerEvent
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.toolkit.constants.VoucherUsage
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.appbar.MsCompoundToolbar.Companion.addAnimationAction
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.showSnackbar
import id.belvotra.voucher.presentation.search.SearchVoucherActivity
import id.belvotra.voucher.presentation.view.VoucherView
import id.belvotra.voucher.presentation.voucherdetail.VoucherDetailActivity
import id.belvotra.xarisanv2.domain.model.groupregistration.DeleteType
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel
import id.belvotra.xarisanv2.domain.model.groupregistration.Member
import id.belvotra.xarisanv2.presentation.main.GarveroSharedViewModel
import id.belvotra.xarisanv2.presentation.page.addedmember.bottomsheet.TransactionDetailBs
import app.di14.AppComponents
import id.belvotra.xarisanv2.presentation.page.dashboard.DraftShareFormatter
import kotlinx.coroutines.launch
import app.clipboard.EventObserver
import app.clipboard.Event as EventObserver2
import app.listeners.AddedMemberFragmentArgs
import app.navigation2.createIntentIfClassExists
import product.ReserveProductEvent as OrderState
import dialog2.StateDialogController
import app.text.TypefaceSpan as CustomTypefaceSpan
import app.prefs.AppUtils.Companion.showShortToast as showToast
import fonts.getBoldTypeface
import fonts.getNormalTypeface as getRegularTypeface
import extensions.refreshLiveData as notifyChanges
import app.binding7.AddedMemberBinding
import extensions.visibleIf
import validation.VoucherValidationState as VoucherState
import callback.ActionCallbacks as VoucherActionListener
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberListAdapter as DiffDispatcher
import id.belvotra.xarisanv2.presentation.page.addedmember.SnackbarOrderHelper as SnackbarHolder

class AddedMemberFragment : BaseViewBindingFragment<AddedMemberBinding>() {

    lateinit var dialog: CommonAlertDialog
    /**
     * Holds the indefinite network-error snackbar from showSnackBarErrorReserveProduct, so that a
     * later Loading order state or onDestroyView can dismiss it; null means none is showing.
     */
    private var snackBar: Snackbar? = null
    /**
     * Created in onActivityCreated; every observer that touches it assumes that step has already
     * run.
     */
    lateinit var addedMemberListAdapter: DiffDispatcher

    /**
     * Built in setupUi from mainViewWrapper; onPause reads it, so setupUi must run before the
     * first pause.
     */
    lateinit var snackBarOrderHelper: SnackbarHolder
    private lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Private Dependencies */
    lateinit var viewModel: AddedMemberViewModel
    lateinit var sharedViewModel: GarveroSharedViewModel
    lateinit var eventTracker: AnalyticsTracker
    private lateinit var shareSocmedWrapper: StateDialogController
    private lateinit var productRepository: GetCustomerIdentityUseCase
    private lateinit var cartHelper: AddressListSource
    /**
     * Component lookup object used in onAttach to fetch the GarveroComponent that supplies the
     * factory, tracker, share wrapper and feature flag.
     */
    private val componentFinder = AppComponents
    /**
     * Builds the share header, detail text and image URL used by handleShareLinkState; created in
     * onAttach from the component's feature flag.
     */
    private lateinit var shareMessageBuilder: DraftShareFormatter

    /**
     * private object properties
     */
    val navArgs: AddedMemberFragmentArgs by navArgs()

    /**
     * Launcher Properties
     */
    val stateDialog by lazy { StateDialog.Builder(requireContext()).build() }
    /**
     * Lazy because it needs requireContext(); it is first built when the back callback fires. The
     * positive action leaves the page with navigateUp, and the negative action only closes the
     * dialog.
     */
    val dialogConfirmBackPrevPage: CommonAlertDialog by lazy {
        CommonAlertDialog.create(requireContext(), true).apply {
            setCardColor(com.ixtefen.ruma.R.color.white_base)
            image.visibleIf(false)
            setTitleText(getString(R.string.dialog_exit_garvero_draft_title))
            setSubtitle(getString(R.string.dialog_exit_garvero_draft_sub_title))
            actionButton.visibleIf(true)
            setActionText(getString(R.string.dialog_exit_garvero_draft_btn_positive_text))
            negativeButton.visibleIf(true)
            setNegativeText(getString(R.string.dialog_exit_garvero_draft_btn_negative_text))
            setActionClickListener { findNavController().navigateUp() }
            setNegativeClickListener { dialogConfirmBackPrevPage.dismissDialog() }
        }
    }
    /**
     * Enabled from construction, so once setupMemberList registers it, every system back press
     * opens the exit confirmation instead of leaving the page directly.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            dialogConfirmBackPrevPage.showDialog()
        }
    }

    /**
     * On Save state property
     */
    var shouldSaveDraftOnStop = true

    /**
     * Set once the loaded draft has been copied into the shared view model, so a replayed load
     * result on view recreation does not replace later changes.
     */
    private var isDraftDetailApplied = false

    /**
     * SubscriberProperties
     */
    private val sharedModelObserver = Observer<GroupRegistrationUiModel> { draft ->
        addedMemberListAdapter.submitMembers(draft?.members.orEmpty())
    }

    /**
     * Forces a full rebind of the adapter on each members event, without a diff, so that item
     * content changed in place is redrawn.
     */
    private val membersObserver = Observer<EventObserver2<List<Member>>> {
        addedMemberListAdapter.notifyDataSetChanged()
    }

    /**
     * Any benefit refresh event re-requests the benefit for the SKUs currently in the draft; the
     * event payload is ignored.
     */
    private val errorObserver = Observer<EventObserver2<Any>> {
        requestGarveroBenefit(this)
    }

    /**
     * Passed as the adapter's first callback; the "add member" row opens the previous-member
     * picker through navigateSafe.
     */
    private val addMemberClickAdapter: () -> Unit = {
        navigateSafe(findNavController(), ActionOnlyNavDirections(R.id.actionAddedMemberToPreviousMember))
    }

    /**
     * Subscriber Method
     */
    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        // Draft detail results only arrive when onAttach started a load, which happens when
        // draftUid is not blank; null values are ignored.
        viewModel.draftDetailState.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                handleDraftDetailState(state)
            }
        }

        // Every emission of draftData, including the re-emissions forced by deleteMember,
        // resubmits the member list to the adapter.
        sharedViewModel.draftData.observe(
            viewLifecycleOwner,
            sharedModelObserver
        )

        // Observed with an empty body, so this observer only keeps the LiveData active while the
        // view exists.
        sharedViewModel.numberOfAddedMember.observe(viewLifecycleOwner) { }

        sharedViewModel.membersEvent.observe(
            viewLifecycleOwner, membersObserver
        )
        // The same event carries the members whose orders are to be created.
        sharedViewModel.membersEvent.observe(viewLifecycleOwner, ValueObserverAdapter(this, 0))

        // Bound to the fragment's own view model, while the request it triggers reads the draft
        // from the shared view model.
        viewModel.benefitRefreshEvent.observe(
            viewLifecycleOwner, errorObserver
        )

        // Apply promo limit exceeded state
        sharedViewModel.isPromoLimitExceeded.observe(viewLifecycleOwner) { isExceeded ->
            if (isExceeded != null) {
                renderErrorPromotionLimitView(isExceeded)
            }
        }

        // Observe order state
        observeOrderState()

        // Next stays enabled only while this flag is true; handleOrderState can also disable it
        // after an order error.
        sharedViewModel.isCheckoutReady.observe(viewLifecycleOwner) { isOrderCheckoutPayloadArrived ->
            if (isOrderCheckoutPayloadArrived != null) {
                binding.btnNext.isEnabled = isOrderCheckoutPayloadArrived
            }
        }

        // Apply voucher
        sharedViewModel.voucherState.observe(viewLifecycleOwner) { voucherState ->
            if (voucherState != null) {
                // Code and highlight default to empty strings when no voucher is set, so every
                // branch can build the same Content.
                val voucher = sharedViewModel.currentDraft?.voucher
                val code = voucher?.code.orEmpty()
                val content = VoucherView.Content(code, voucher?.highlight ?: "")
                // Loading and Valid show the voucher as pending or applied; Invalid, MissingSku
                // and Error all show it as not applicable; NoVoucher hides the view.
                when (voucherState) {
                    VoucherState.NoVoucher -> binding.voucherView.setState(VoucherView.ViewState.HiddenState)

                    is VoucherState.Loading -> binding.voucherView.setState(VoucherView.ViewState.Loading(content))

                    is VoucherState.Valid -> binding.voucherView.setState(VoucherView.ViewState.VoucherApplied(content))

                    is VoucherState.Invalid,
                    VoucherState.MissingSku,
                    VoucherState.Error -> binding.voucherView.setState(
                        VoucherView.ViewState.VoucherNotApplicable(content))
                }
            }
        }

        // Order results drive the Next button's loading style, the error panel, the retry snackbar
        // and navigation to the delivery date step.
        sharedViewModel.orderEvent.observe(
            viewLifecycleOwner, EventObserver { orderState -> handleOrderState(orderState) }
        )

        viewModel.shareLinkState.observe(
            viewLifecycleOwner, EventObserver { shareState -> handleShareLinkState(shareState) }
        )

        // The cashback panel is hidden during loading, on failure and when the success payload is
        // null; it shows only when a benefit exists and isCashbackEligible passes.
        viewModel.garveroBenefitState.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                when (result) {
                    is ApiResult.Failure -> {
                        // Handle API call failure
                        binding.cashbackInfoPanel.isVisible = false
                    }

                    is ApiResult.Loading -> {
                        // Handle loading state
                        binding.cashbackInfoPanel.isVisible = false
                    }

                    is ApiResult.Success -> {
                        // Stored before any check, so the shared view model also keeps a null
                        // benefit from a successful call.
                        sharedViewModel.garveroBenefit = result.data
                        val benefit = result.data
                        if (benefit != null) {
                            // The nudge event is tracked only when the upselling toggle is on and
                            // a next-tier text exists, which is the same pair of conditions
                            // isCashbackEligible checks for next-tier text.
                            if (sharedViewModel.benefitToggle.isUpUpsellingNudgeVisible && benefit.benefitNextTierText.isNotBlank()) {
                                eventTracker.trackEvent(
                                    Event(
                                        "UpsellingNudgeDisplayed", mapOf(
                                            "content" to benefit.benefitNextTierText
                                        )
                                    )
                                )
                            }

                            // The text is built with the same upselling flag as the tracking
                            // check, so the tracked content and the shown text agree.
                            val cashbackText = benefit.buildBenefitText(sharedViewModel.benefitToggle.isUpUpsellingNudgeVisible)
                            binding.cashbackInfoPanel.setText(cashbackText)
                            binding.cashbackInfoPanel.isVisible = isCashbackEligible(benefit)
                        } else {
                            binding.cashbackInfoPanel.isVisible = false
                        }
                    }
                }
            }
        }

        observeTotalProductPriceUi()

        observeGarveroType()

        // Runs after all observers and collectors are registered, so the reservation's loading,
        // success and failure states reach the handlers above.
        sharedViewModel.reserveProducts()
    }

    /**
     * Renders the state view for the draft load and, on success, copies the draft into the shared
     * view model and sets up the page.
     */
    private fun handleDraftDetailState(state: ApiResult<GroupRegistrationUiModel>) {
        when (state) {
            is ApiResult.Failure -> {
                binding.stateView.showError(state.throwable, state.responseCode, state.message)
                // Retry reloads the same draft uid from the navigation arguments.
                binding.stateView.setOnRetryCallback { viewModel.getDraftDetail(navArgs.draftUid) }
                binding.stateView.isVisible = true
            }

            is ApiResult.Loading -> {
                binding.stateView.setType(MsStateView.Type.LOADING)
                binding.stateView.isVisible = true
            }

            is ApiResult.Success -> {
                binding.stateView.isVisible = false
                if (!isDraftDetailApplied) {
                    // The loaded model gets its uid from the navigation arguments, so later saves
                    // and share links use the same draft.
                    sharedViewModel.updateDraft(state.data.copy(uid = navArgs.draftUid))
                    isDraftDetailApplied = true
                }
                // For a saved draft, page setup waits for the load to succeed; setupUi covers the
                // new-draft case.
                setupMemberList()
            }
        }
    }

    /**
     * Shows or hides the promo-limit banner, styles its message, tells the adapter to refresh
     * promotion items, and blocks the content with an overlay while the limit is exceeded.
     */
    private fun renderErrorPromotionLimitView(isExceeded: Boolean) {
        binding.errorPromoLimitExceed.visibleIf(isExceeded)
        val message = getString(R.string.xarisanv2_error_promotion_limit_exceed, sharedViewModel.promotionLimit)
        val view = binding.txtFillMessage
        // The promotion limit part of the message is highlighted with a different typeface
        if (5 <= message.length - 1 && 39 <= message.length - 1) {
            val boldTypeface = getBoldTypeface(view.context)
            val regularTypeface = getRegularTypeface(view.context)
            val builder = SpannableStringBuilder(message)
            builder.setSpan(CustomTypefaceSpan(regularTypeface), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(CustomTypefaceSpan(boldTypeface), 5, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (39 < message.length - 1) {
                builder.setSpan(CustomTypefaceSpan(regularTypeface), 40, message.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            view.text = builder
        }
        // The flag is set before notifyPromotionItems so that the rebound promotion rows read the
        // new value.
        addedMemberListAdapter.promoLimitExceeded = isExceeded
        addedMemberListAdapter.notifyPromotionItems()
        // Tapping the overlay scrolls back up to the banner, so the user sees why the content is
        // blocked.
        binding.disabledOverlay.apply {
            visibleIf(isExceeded)
            setOnClickListener {
                binding.scrollAddedMember.smoothScrollTo(0, binding.errorPromoLimitExceed.top)
            }
        }
    }

    /**
     * Maps each reservation or order outcome to the Next button's style, messages and navigation.
     */
    private fun handleOrderState(orderState: OrderState) {
        when (orderState) {
            // Loading drops any earlier network snackbar, so a retry does not leave a stale error
            // showing.
            OrderState.Loading -> {
                binding.btnNext.showLoading()
                snackBar?.dismiss()
                snackBar = null
            }

            OrderState.Success -> {
                binding.btnNext.restoreNormalStyle()
                // Clears the voucher state before leaving the page, so the voucher observer sees a
                // null and skips rendering.
                sharedViewModel.voucherState.value = null
                eventTracker.trackEvent(
                    Event(
                        "GarveroOrderListConfirmed", mapOf(
                            "draft_id" to sharedViewModel.draftId.orEmpty()
                        )
                    )
                )
                eventTracker.trackEvent(
                    AppsFlyerEvent(
                        "af_initiated_checkout", mapOf(
                            "draft_id" to sharedViewModel.draftId.orEmpty()
                        )
                    )
                )
                // Only a successful order moves the flow on to the delivery date step.
                navigateSafe(findNavController(), ActionOnlyNavDirections(R.id.actionAddedMemberToDeliveryDate))
            }

            OrderState.Failure.PurchaseLimit -> {
                binding.btnNext.restoreNormalStyle()
            }

            is OrderState.Failure.Error -> {
                binding.btnNext.restoreNormalStyle()
                binding.apply {
                    btnNext.isEnabled = false
                    errorGarveroEvent.visibleIf(true)
                    // For these two codes the panel keeps the message it already had; every other
                    // code shows the server's message.
                    if (orderState.code != "CAT-801" && orderState.code != "CAT-802") {
                        txtFillMessageError.text = orderState.message
                    }
                    // Scrolls to the error panel and keeps Next disabled until a later
                    // checkout-ready value enables it again.
                    scrollAddedMember.smoothScrollTo(0, binding.errorGarveroEvent.top)
                    btnOkGoIt.setOnClickListener {
                        errorGarveroEvent.visibleIf(false)
                    }
                }
            }

            OrderState.Failure.Network -> {
                binding.btnNext.restoreNormalStyle()
                // Network failures get an indefinite snackbar with a reload action instead of the
                // error panel.
                showSnackBarErrorReserveProduct()
            }
        }
    }

    private fun showSnackBarErrorReserveProduct() {
        // Null when the fragment has no context, in which case no snackbar is shown; the reload
        // action calls reserveProducts again.
        snackBar = context?.let { context ->
            Snackbar.make(
                binding.root,
                getString(R.string.xarisanv2_system_failure_try_again),
                Snackbar.LENGTH_INDEFINITE
            ).setAction(getString(R.string.xarisanv2_reload)) { sharedViewModel.reserveProducts() }
                .also { it.show() }
        }
    }

    /**
     * Turns the share-link request into the share dialog, using the loading dialog while the link
     * is fetched.
     */
    private fun handleShareLinkState(state: ApiResult<String>) {
        when (state) {
            is ApiResult.Failure -> {
                stateDialog.dismiss()
                showToast(requireActivity(), getString(R.string.xarisanv2_garvero_draft_share_failed))
            }

            is ApiResult.Loading -> {
                stateDialog.showLoading()
            }

            is ApiResult.Success -> {
                val draft = sharedViewModel.currentDraft
                if (draft != null) {
                    val link = state.data
                    // A successful response with a blank link is handled the same way as a
                    // failure.
                    if (link.isBlank()) {
                        stateDialog.dismiss()
                        showToast(requireActivity(), getString(R.string.xarisanv2_garvero_draft_share_failed))
                    } else {
                        eventTracker.trackEvent(
                            Event(
                                "MelleNexShareClicked", mapOf(
                                    "source" to "Garvero home page",
                                    "garvero_type" to draft.garveroType,
                                    "draft_id" to draft.id.orEmpty()
                                )
                            )
                        )
                        // Example: with garveroMemberCount 10 and 3 empty slots, the text reads a
                        // 10-month period with 3 members, and the image URL is chosen for 3 slots.
                        val emptySlot = draft.getNumberOfEmptySlot()
                        val linkMessage = shareMessageBuilder.getShareHeader(draft.garveroMemberCount, link)
                        val messageBuilder = shareMessageBuilder
                        // The period in months is taken from garveroMemberCount, while the member
                        // figure is the number of empty slots.
                        val period = getString(R.string.xarisanv2_garvero_period_month, draft.garveroMemberCount)
                        val numberOfMember = getString(R.string.xarisanv2_garvero_number_of_member, emptySlot)
                        val shareText = linkMessage + "\n\n" + messageBuilder.getShareDetail(period, numberOfMember)
                        val attachment = shareMessageBuilder.getShareImageUrl(emptySlot)
                        // Blank image URLs are filtered out, so the dialog gets an empty
                        // attachment list rather than a blank entry; stateDialog is handed over
                        // with the text and attachments.
                        shareSocmedWrapper.showDialog(shareText, listOf(attachment).filter { it.isNotBlank() }, linkMessage, stateDialog)
                    }
                }
            }
        }
    }

    private fun observeOrderState() {
        // Launched in the view lifecycle scope, so the collection is cancelled when the view is
        // destroyed and started again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            collectOrderStates()
        }
    }

    private fun observeTotalProductPriceUi() {
        viewLifecycleOwner.lifecycleScope.launch {
            collectTotalProductPriceUi()
        }
    }

    private fun observeGarveroType() {
        viewLifecycleOwner.lifecycleScope.launch {
            collectGarveroTypeWhenResumed()
        }
    }

    /**
     * Setup Dependency Method
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are taken here, before any view exists, so every lifecycle callback after
        // attach can use them.
        componentFinder.getComponent<GarveroComponent>(context).apply {
            viewModelFactory = this.viewModelFactory()
            eventTracker = analyticsTracker()
            shareSocmedWrapper = shareSocmedWrapper()
            shareMessageBuilder = DraftShareFormatter(featureFlag.get())
        }

        // The fragment-scoped view model lives only as long as this fragment, while the
        // activity-scoped shared view model keeps the draft across the flow's other fragments.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AddedMemberViewModel::class.java)

        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            GarveroSharedViewModel::class.java
        )

        // Resume last opened draft
        if (navArgs.draftUid.isNotBlank()) {
            // Started here rather than in setupSubscriber, so the request runs only once per
            // attach; handleDraftDetailState renders the result once observers exist.
            viewModel.getDraftDetail(navArgs.draftUid)
        }
    }

    override fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIconRes(2131231146)
            setNavigationClickListener { requireActivity().onBackPressed() }
            setToolbarTitle(getString(R.string.create_new_group))
            setToolbarBackgroundColor(ContextCompat.getColor(requireContext(), com.ixtefen.ruma.R.color.background_card))
            // The information action tracks a click and opens a web view of informationUrl; when
            // the call yields no intent, nothing is started.
            addAnimationAction(
                com.ixtefen.ruma.R.raw.information_icon,
                {
                    eventTracker.trackEvent(
                        Event(
                            "GarveroInformationClicked", mapOf(
                                "source" to "garvero draft"
                            )
                        )
                    )
                    val info = sharedViewModel.informationUrl
                    val intent = "id.belvotra.mapansdk.WebViewActivity"
                        .createIntentIfClassExists(requireContext())?.apply {
                            putExtra("ParamUrl", info)
                        }
                    intent?.let { startActivity(it) }
                },
                getString(R.string.xarisanv2_information),
                com.ixtefen.ruma.R.color.tale_base
            )
            // The share action is shown only when the fragment view model reports draft sharing as
            // enabled.
            setActionButtonVisibility(
                if (viewModel.isShareDraftEnabled) MsCompoundToolbar.ToolbarVisibility.VisibleState
                else MsCompoundToolbar.ToolbarVisibility.GoneState,
            )
            attachToActivity(activity as AppCompatActivity)
        }
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The type list is fetched only when it is empty, so returning to this page reuses the
        // loaded types.
        if (sharedViewModel.garveroTypeState.value.isEmpty()) {
            sharedViewModel.getGarveroType()
        }
        // Setup adapter
        val deleteListener: (index: Int, type: DeleteType) -> Unit = { index, type ->
            showDeleteDialog(index, type)
        }
        val deleteMemberListener: (index: Int) -> Unit = { index ->
            deleteMember(this, index)
        }
        val requestBenefitListener: () -> Unit = {
            requestGarveroBenefit(this)
        }
        val onTotalTransactionListener: (benefit: GarveroBenefitUiModel) -> Unit = {
            showTransactionDetail(this, it)
        }
        // The callbacks, in order, handle adding a member, choosing a product, deleting a member,
        // adding a dropship address and deleting a product; both deletes go through the
        // confirmation dialog first.
        addedMemberListAdapter = DiffDispatcher(
            addMemberClickAdapter,
            { index -> onChooseProduct(index) },
            { index -> deleteListener(index, DeleteType.MEMBER) },
            { index -> onAddDropshipAddress(index) },
            { index -> deleteListener(index, DeleteType.PRODUCT) }
        )
        binding.memberRv.apply {
            adapter = addedMemberListAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Nested scrolling is turned off on the list, so scrolling is left to the enclosing scroll
        // view that other code scrolls to show error panels.
        ViewCompat.setNestedScrollingEnabled(binding.memberRv, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 101 is the voucher screen opened from the voucher view; only a RESULT_OK
        // return refreshes the cart.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            sharedViewModel.refreshCart()
        }
    }

    /**
     * Takes the fragment as a parameter so that the listener lambdas can call it; nothing is
     * requested when the shared view model has no current draft.
     */
    fun requestGarveroBenefit(fragment: AddedMemberFragment) {
        fragment.sharedViewModel.currentDraft?.let {
            fragment.viewModel.getGarveroBenefit(it.getAddedSkus())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        shareSocmedWrapper.showInFragment(this, this::class.java.simpleName)
    }

    override fun setupUi() {
        snackBarOrderHelper = SnackbarHolder(binding.mainViewWrapper)

        // A new draft has no load to wait for, so the page is set up at once; saved drafts are set
        // up in handleDraftDetailState.
        if (navArgs.draftUid.isBlank()) {
            setupMemberList()
        }
    }

    /**
     * Opens the transaction detail bottom sheet for the current draft and benefit; nothing opens
     * when draftData holds no value.
     */
    fun showTransactionDetail(fragment: AddedMemberFragment, benefit: GarveroBenefitUiModel) {
        fragment.eventTracker.trackEvent(Event("GarveroTotalTransactionClicked"))
        val result = fragment.sharedViewModel.draftData.value
        if (result != null) {
            val res = result.members

            // Only members that have a product benefit pair are listed as product bonuses.
            val list = res.mapNotNull { it.productBenefitPair }

            // A committedGtv that cannot be parsed as a number gives a total price of 0.
            val entity = TransactionDetailBs.Entity(
                totalPrice = benefit.committedGtv.toLongOrNull() ?: 0L,
                garveroDuration = result.garveroMemberCount,
                estimateBonus = benefit.estimatedBonus.toLong(),
                cashbackAmount = benefit.cashbackTotalAmount.toLong(),
                point = benefit.point,
                benefitInfoText = benefit.benefitInfoText,
                pointRewardEligibility = benefit.pointRewardEligibility,
                upsellingMessage = if (fragment.isCashbackEligible(benefit)) benefit.buildBenefitText(fragment.sharedViewModel.benefitToggle.isUpUpsellingNudgeVisible) else null,
                isUpsellingMessageVisible = fragment.isCashbackEligible(benefit),
                voucherAmount = result.voucher?.reward?.amount?.toString(),
                listProductBonus = list
            )
            // The entity goes into the sheet's arguments under "ENTITY", where the sheet reads it.
            TransactionDetailBs()
                .apply { arguments = Bundle().apply { putParcelable("ENTITY", entity) } }
                .showSafely(fragment.childFragmentManager)
        }
    }

    /**
     * True only when the nudge toggle is on and there is text to show: either benefitText is not
     * blank, or upselling is on and a next-tier text exists. Example: with the toggle on,
     * upselling off and benefitText blank, the result is false.
     */
    fun isCashbackEligible(benefit: GarveroBenefitUiModel): Boolean {
        val toggleEnabled = sharedViewModel.benefitToggle.isNudgeVisible
        val nextTierValid = sharedViewModel.benefitToggle.isUpUpsellingNudgeVisible && benefit.benefitNextTierText.isNotBlank()
        val nextTierStringUnlocked = benefit.benefitText.isNotBlank() || nextTierValid
        return toggleEnabled && nextTierStringUnlocked
    }

    /**
     * Finishes page setup once draft data is ready: back handling, the Next and voucher actions, a
     * cart refresh, and view analytics based on the members already in the draft.
     */
    private fun setupMemberList() {
        // Handle back button
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        // Apply description words
        binding.descriptionTv.text =
            getString(R.string.xarisanv2_description_added_member_page)
        // Setup callback
        binding.btnNext.setOnClickListener {
            // Submission results come back through orderEvent and are handled in handleOrderState.
            sharedViewModel.submitOrder()
        }

        binding.voucherView.setActionListener(object : VoucherActionListener {
            override fun onVoucherClick() {
                eventTracker.trackEvent(Event("GarveroAddVoucherClicked"))
                val model = sharedViewModel.currentDraft
                val v = model?.voucher
                // A draft that already has a voucher opens its detail in browse-only mode;
                // otherwise the voucher search opens for a result, which onActivityResult handles
                // under code 101.
                val intent = if (model != null && v != null) {
                    Intent(requireContext(), VoucherDetailActivity::class.java).apply {
                        putExtra("EXTRA_VOUCHER", v)
                        putExtra("EXTRA_VOUCHER_USAGE", VoucherUsage.BrowseOnly)
                        putExtra("NAVIGATION_DATA_CONDITION", MsaNavigation.NavigationDataCondition.WithDomainData)
                    }
                } else {
                    Intent(requireContext(), SearchVoucherActivity::class.java).apply {
                        putExtra("EXTRA_VOUCHER_SERVICE_TYPE", "GARVERO")
                        putExtra("EXTRA_VOUCHER_USAGE", VoucherUsage.ActivityResult)
                    }
                }
                startActivityForResult(intent, 101)
            }

            override fun onDismissClick() {
                sharedViewModel.removeVoucher()
            }
        })

        // The cart is refreshed each time the page is set up, so product data matches the draft in
        // use.
        sharedViewModel.refreshCart()

        // Garvero member list
        eventTracker.trackEvent(
            Event(
                "GarveroMemberListViewed", mapOf(
                    "draft_id" to sharedViewModel.draftId.orEmpty()
                )
            )
        )

        // Previous member
        if (sharedViewModel.draftData.value?.members.orEmpty().any { it.type != Member.Type.HAVE_NO_DATA && !it.isContact }) {
            eventTracker.trackEvent(
                Event(
                    "GarveroPreviousMemberSelectedToDraft", mapOf(
                        "draft_id" to sharedViewModel.draftId.orEmpty()
                    )
                )
            )
        }

        // Contact member
        if (sharedViewModel.draftData.value?.members.orEmpty().any { it.type != Member.Type.HAVE_NO_DATA && it.isContact }) {
            eventTracker.trackEvent(
                Event(
                    "GarveroContactSelected", mapOf(
                        "draft_id" to sharedViewModel.draftId.orEmpty()
                    )
                )
            )
        }
        // A new event wrapper is posted each time, so observers treat every viewing as a separate
        // event.
        viewModel.memberListViewedEvent.value = EventObserver2(Any())
    }

    /**
     * UTILITY method for showing confirmation dialog
     */
    fun createConfirmDialog(
        @StringRes titleRes: Int,
        @StringRes subTitleRes: Int,
        @StringRes positiveBtnTextRes: Int,
        @StringRes negativeBtnTextRes: Int,
        onActionClick: View.OnClickListener,
        onNegativeClick: View.OnClickListener,
    ): CommonAlertDialog = CommonAlertDialog
        .create(requireContext(), false).apply {
            setCardColor(com.ixtefen.ruma.R.color.white_base)
            image.visibleIf(false)
            setTitleText(getString(titleRes))
            setSubtitle(getString(subTitleRes))
            actionButton.visibleIf(true)
            setActionText(getString(positiveBtnTextRes))
            setActionClickListener(onActionClick)
            negativeButton.visibleIf(true)
            setNegativeText(getString(negativeBtnTextRes))
            setNegativeClickListener(onNegativeClick)
        }

    /**
     * The helper's snackbar is dismissed on pause, so it does not stay on screen while the page is
     * in the background.
     */
    override fun onPause() {
        super.onPause()

        // Toggle hide snackbar
        snackBarOrderHelper.snackBar.value.dismiss()
    }

    /**
     * Each resume reports the draft's products to the cart-page visit; members whose item yields
     * no product are left out.
     */
    override fun onResume() {
        super.onResume()
        sharedViewModel.draftData.value?.let { draft ->
            val products = draft.members.mapNotNull { it.item.createInsiderProduct() }
            InsiderHelper.visitCartPage(products)
        }
    }

    /**
     * The draft is saved before super.onStop(). The uid of the current draft is used first, and
     * the navigation argument uid is used when that one is blank.
     */
    override fun onStop() {
        if (shouldSaveDraftOnStop) {
            val uid = sharedViewModel.currentDraft?.uid.orEmpty()
            sharedViewModel.saveDraft(if (uid.isBlank()) navArgs.draftUid else uid)
        }
        super.onStop()
    }

    /**
     * Cleanup runs before super.onDestroyView(), so the snackbar and back callback do not outlive
     * the view they belong to.
     */
    override fun onDestroyView() {
        snackBar?.dismiss()
        snackBar = null
        backPressedCallback.remove()
        super.onDestroyView()
    }

    /**
     * Shows the member or product delete confirmation on the activity's fragment manager; when the
     * factory returns null, no dialog is shown.
     */
    fun showDeleteDialog(index: Int, type: DeleteType) {
        val ft = (activity as AppCompatActivity).supportFragmentManager.beginTransaction()

        val dialog = when (type) {
            DeleteType.MEMBER -> {
                GarveroAlertDialog.DialogFactory.create((activity as AppCompatActivity), "DELETE_MEMBER")
            }

            DeleteType.PRODUCT -> {
                GarveroAlertDialog.DialogFactory.create((activity as AppCompatActivity), "DELETE_PRODUCT")
            }
        }

        // The listener gets the type, this fragment and the row index, so the confirmed action
        // knows which slot to act on.
        dialog?.listener = DeleteConfirmListener(type, this, index)

        dialog?.show(ft, "dialog")
    }

    /**
     * Empties a member slot instead of removing it, so the list keeps its size and every other
     * member keeps its index.
     */
    fun deleteMember(fragment: AddedMemberFragment, index: Int) {
        // Update Insider product
        fragment.sharedViewModel.draftData.value?.members?.get(index)?.item?.removeProductFromCartInsider()
        fragment.sharedViewModel.draftData.value?.members?.set(index, Member())
        // The list is changed in place, so draftData has to be re-emitted for sharedModelObserver
        // to resubmit the members.
        fragment.sharedViewModel.draftData.notifyChanges()
        fragment.eventTracker.trackEvent(
            Event(
                "GarveroMemberDeleted", mapOf(
                    "draft_id" to fragment.sharedViewModel.draftId.orEmpty()
                )
            )
        )

        fragment.sharedViewModel.onMembersUpdated()
    }

    /**
     * Supplies the inflater that the base fragment uses to create the binding.
     */
    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> AddedMemberBinding
        get() = AddedMemberBindingInflater
}
