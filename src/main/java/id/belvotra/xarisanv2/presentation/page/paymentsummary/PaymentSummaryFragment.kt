/*
 * Shows the payment summary for one sequence of a group, lets the user pick a payment method and
 * asks the view model to create the payment. The result either opens a deeplink or moves to a
 * payment-info screen. onAttach builds the view model before anything else runs. onViewCreated
 * fills text from the nav args, wires the buttons and starts loading the payment list. The
 * setupSubscriber observers react to that list by preselecting the "gopay" method, and to the
 * create-payment result. The current choice lives in the view model's selectedPayment, shared by
 * the click handlers, the bottom-sheet callback and bindPaymentMethod.
 */
package id.belvotra.xarisanv2.presentation.page.paymentsummary

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixtefen.ruma.xarisanv2.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.utils.DebouncedClickListener
import id.belvotra.ui.utils.setDefaultDebouncedClickListener
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.xarisanv2.databinding.Xarisanv2DialogGojekBinding
import id.belvotra.xarisanv2.databinding.Xarisanv2FragmentPaymentSummaryBinding
import payment.CreatePaymentUiModel
import payment.PaymentListItem
import payment.PaymentMethodInfo as PaymentMethod
import analytics2.AnalyticsTracker
import app.payment.check.PaymentCallbackMatcherConfig
import pelvaro.GarveroComponent
import app.dialog.BelvotraAlertDialog
import app.clipboard.EventObserver
import extensions.setVisible
import app.di14.AppComponents as ArisanComponentProvider
import app.garvero.payment.DismissBlockClickListener
import app.garvero.payment.PaymentListBottomSheet
import app.garvero.payment.PaymentListViewModel as PaymentSummaryViewModel
import app.garvero.payment.PaymentSummaryFragmentArgs
import app.garvero.payment.PaymentSummaryToGarveroPaymentInfoArgs
import id.belvotra.ui.R as UiR
import app.mapping.ApiResult
import app.garvero.model.UiResult
import uiutils.showShortToast

class PaymentSummaryFragment :
    BaseViewBindingFragment<Xarisanv2FragmentPaymentSummaryBinding>(){

    /**
     * Assigned in onAttach from the component; reading it earlier throws
     * UninitializedPropertyAccessException, as with the other lateinit fields here.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var belvotraEventAnalytics: AnalyticsTracker
    /**
     * Entry object whose getComponent(context) supplies the dependency component in onAttach.
     */
    val appEntryPoint = ArisanComponentProvider

    /**
     * Created on first access and reused for the fragment's lifetime. Picking a row calls
     * onPaymentMethodSelected, which stores the choice, closes the sheet and rebinds the summary.
     */
    private val paymentListBottomSheetDialog: PaymentListBottomSheet by lazy {
        PaymentListBottomSheet.newInstance(::onPaymentMethodSelected)
    }

    /**
     * Source of paymentData: groupName, sequenceNumber and amount for display, sequenceId for the
     * payment request, groupId for navigation.
     */
    private val navArgs: PaymentSummaryFragmentArgs by navArgs()

    /**
     * Non-cancelable, so loading and error states cannot be dismissed by back or outside taps,
     * only by the code calling dismiss. Lazy because requireContext needs an attached fragment.
     */
    private val stateDialog: StateDialog by lazy {
        StateDialog.Builder(requireContext()).apply {
            cancelable = false
        }.build()
    }

    /**
     * Tells the base fragment how to inflate this screen's binding.
     */
    override val _vbInflater: ((LayoutInflater, ViewGroup?, Boolean) -> Xarisanv2FragmentPaymentSummaryBinding)
        get() = Xarisanv2FragmentPaymentSummaryBinding::inflate

    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance and its
     * selectedPayment survive configuration changes.
     */
    lateinit var viewModel: PaymentSummaryViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast throws ClassCastException if the provided component is not a GarveroComponent.
        val mApplicationComponent = (appEntryPoint.getComponent(context) as GarveroComponent)
        viewModelFactory = mApplicationComponent.viewModelFactory()

        belvotraEventAnalytics = mApplicationComponent.analyticsTracker()

        viewModel = ViewModelProvider(this, viewModelFactory)[PaymentSummaryViewModel::class.java]
    }

    override fun onPause() {
        super.onPause()
        // Closes the method list when the screen pauses, for example when the deeplink opens
        // another app. Touching the lazy property here creates the sheet even if it was never
        // shown.
        if(paymentListBottomSheetDialog.isVisible) {
            paymentListBottomSheetDialog.dismiss()
        }
    }

    /**
     * Left empty; view setup is done in onViewCreated instead.
     */
    override fun setupUi()= Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding){

            // Starting state: no state view or shimmer, only the onboarding content. The shimmer
            // appears later, only when a deeplink is launched.
            stateView.setVisible(false)
            layShimmer.root.setVisible(false)
            layContentPaymentOnboarding.setVisible(true)

            // The group name goes into a string resource that is parsed as HTML, so markup in the
            // resource renders as styled text.
            txtBelvotraId.text = getString(R.string.xarisanv2_payment_id_content, navArgs.paymentData.groupName).parseAsHtml()
            txtPaymentForSequence.text = getString(R.string.xarisanv2_payment_for_sequence, navArgs.paymentData.sequenceNumber)

            // The amount string from the args is shown as-is in this view.
            txtPaymentMethodName.text = navArgs.paymentData.amount

            btnNext.apply {
                // The 600 ms debounce keeps a quick double tap from starting two payment requests.
                setOnClickListener(
                    DebouncedClickListener(600) {
                        // Does nothing while no method is selected. That is the case until the
                        // list loads with a "gopay" entry, the load fails, or the user picks a
                        // method.
                        viewModel.selectedPayment?.let {selectedPayment ->
                            if (selectedPayment.code == "gopay") {
                                // getPackageInfo throws NameNotFoundException when the package is
                                // absent, so true means the package was found.
                                fun isGojekInstalled() = try {
                                    requireContext().packageManager.getPackageInfo("com.gojek.app", PackageManager.GET_ACTIVITIES)
                                    true
                                } catch (e: PackageManager.NameNotFoundException) {
                                    false
                                }

                                // With the app present, "gopay" goes straight to requestPayment
                                // with no confirmation step, unlike other methods.
                                if (isGojekInstalled()) {
                                    requestPayment(selectedPayment)
                                } else {
                                    // Without the app, a full-screen, non-cancelable dialog is
                                    // shown instead. Only its own buttons close it, and no payment
                                    // is requested.
                                    val dialog = Dialog(requireContext())
                                    val dialogBinding = Xarisanv2DialogGojekBinding.inflate(dialog.layoutInflater)
                                    dialog.apply {
                                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                                        setCancelable(false)
                                        setContentView(dialogBinding.root)
                                        // The window is resized after setContentView so the layout
                                        // fills the screen. The transparent background lets the
                                        // layout draw its own card shape.
                                        window?.setLayout(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.MATCH_PARENT
                                        )
                                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                    }

                                    // Opens the store listing with an ACTION_VIEW intent, then
                                    // closes the dialog and records the download click.
                                    dialogBinding.downloadGojekBtn.setDefaultDebouncedClickListener {
                                        startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("http://play.google.com/store/apps/details?id=com.gojek.app")
                                            )
                                        )
                                        dialog.dismiss()
                                        belvotraEventAnalytics.trackEvent(
                                            Event("GarveroGojekAppDownloadClicked")
                                        )
                                    }

                                    dialogBinding.mayBeLaterTv.setDefaultDebouncedClickListener {
                                        dialog.dismiss()
                                    }

                                    dialogBinding.dialogGojekBottomSheet.setDefaultDebouncedClickListener {
                                        dialog.dismiss()
                                    }

                                    dialogBinding.dialogLayout.setOnClickListener(DismissBlockClickListener())

                                    dialog.show()
                                    // Recorded each time the install prompt is shown.
                                    belvotraEventAnalytics.trackEvent(
                                        Event("GarveroNoPaymentBillPopupViewed")
                                    )
                                }
                            } else {
                                // Every method other than "gopay" needs an explicit confirmation
                                // before requestPayment. Cancel only closes the dialog.
                                BelvotraAlertDialog.create(context = requireContext(), cancelable = false).apply {
                                    setCardColor(com.ixtefen.ruma.R.color.white_base)
                                    hideImage()
                                    setTitleText(getString(R.string.xarisanv2_payment_summary_request_confirmation_title))
                                    setSubtitle(getString(R.string.xarisanv2_payment_summary_request_confirmation_message))
                                    setSubtitleColor(com.ixtefen.ruma.R.color.black_text)
                                    setActionText(getString(R.string.xarisanv2_payment_summary_request_confirmation_continue))
                                    setNegativeText(getString(R.string.xarisanv2_payment_summary_request_confirmation_cancel))
                                    setActionClickListener {
                                        requestPayment(selectedPayment)
                                        dismiss()
                                    }
                                    setNegativeClickListener {
                                        this.dismiss()
                                    }
                                    showDialog()
                                }
                            }
                        }
                    },
                )
            }

            paymentMethodClickArea.setOnClickListener(
                DebouncedClickListener(600) {
                    // Marks the current choice in the sheet before it opens, so the list shows
                    // what is already selected.
                    viewModel.selectedPayment?.let {
                        paymentListBottomSheetDialog.setSelectedMethodId(it.id)
                    }
                    // Shown through childFragmentManager, tagged with the sheet's class name.
                    paymentListBottomSheetDialog.show(childFragmentManager, PaymentListBottomSheet::class.java.simpleName)
                },
            )

            // Starts the list load; Loading, Success and Failure arrive through paymentListState
            // in setupSubscriber.
            viewModel.getPaymentList()

            belvotraEventAnalytics.trackEvent(Event("GarveroPaymentDetailViewed"))
        }
    }

    /**
     * No-op while nothing is selected. The same transparent drawable serves as placeholder and
     * error image, so a logo that fails to load leaves a blank space instead of a broken icon.
     */
    fun bindPaymentMethod() {
        with(binding) {
            viewModel.selectedPayment?.let { paymentMethod ->
                ivPaymentMethodLogo.loadImageUrl(
                    paymentMethod.logoUrl,
                    placeholder = com.ixtefen.ruma.R.drawable.placeholder_transparent,
                    error = com.ixtefen.ruma.R.drawable.placeholder_transparent,
                    transformation = null,
                    crossFade = true
                )
                txtSelectedPaymentMethod.text = paymentMethod.name
            }
        }
    }

    /**
     * createPayment receives only the sequence id; the method argument feeds just the analytics
     * event's payment_method code. The outcome comes back through paymentDetailState.
     */
    fun requestPayment(paymentMethod: PaymentMethod) {
        viewModel.createPayment(navArgs.paymentData.sequenceId)
        belvotraEventAnalytics.trackEvent(
            Event(
                "PaymentAttemptClicked",
                mapOf("service" to "garvero", "payment_method" to paymentMethod.code)
            )
        )
    }

    /**
     * The choice is stored before bindPaymentMethod runs, because that method reads it back from
     * the view model.
     */
    private fun onPaymentMethodSelected(paymentMethod: PaymentMethod) {
        viewModel.selectedPayment = paymentMethod
        paymentListBottomSheetDialog.dismiss()
        bindPaymentMethod()
    }

    override fun setupToolbar() {
        with(binding) {
            toolbar.apply {
                setToolbarTitle(getString(R.string.xarisanv2_pay_deposit_label))
                setNavigationIconRes(UiR.drawable.ic_ms_toolbar_navigation_back)
                setNavigationClickListener { findNavController().navigateUp() }
                setToolbarBackgroundColor(ContextCompat.getColor(requireContext(), com.ixtefen.ruma.R.color.background_card))
                setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
                // The cast fails if the host activity is not an AppCompatActivity.
                attachToActivity(activity as AppCompatActivity)
            }
        }
        // Opts this fragment into options-menu callbacks.
        setHasOptionsMenu(true)
    }



    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        with(viewModel) {
            // Null states are ignored. The chevron and the other-method label show only on
            // Success, so changing the method is offered only when a list exists.
            paymentListState.observe(viewLifecycleOwner) { state ->
                state?.let { result ->
                    with(binding){
                        ivPaymentMethodChevron.isVisible = result is ApiResult.Success
                        txtPaymentMethodOther.isVisible = result is ApiResult.Success
                        when(result){
                            is ApiResult.Failure -> {
                                stateDialog.dismiss()
                                // On failure a fixed "gopay" entry becomes the selection, so Next
                                // still runs the "gopay" path. The click area is disabled because
                                // there is no list to choose from.
                                viewModel.selectedPayment = PaymentMethod(
                                    id = "",
                                    code = "gopay",
                                    name = "Gopay Customer",
                                    logoUrl = ""
                                )
                                paymentMethodClickArea.setEnabled(false)
                            }
                            is ApiResult.Loading -> {
                                // A non-cancelable loading dialog covers the screen until Success
                                // or Failure dismisses it.
                                stateDialog.showLoading()
                            }
                            is ApiResult.Success -> {
                                stateDialog.dismiss()
                                val payments = result.data
                                // Takes the first Method item whose code is "gopay". For example,
                                // if the only such entry is the third item, that one is chosen. If
                                // none matches, the earlier selection (initially null) is kept and
                                // Next stays inert until the user picks.
                                val selectedPayment = payments.firstOrNull { it is PaymentListItem.Method && it.paymentMethod.code == "gopay" }
                                if(selectedPayment is PaymentListItem.Method) {
                                    viewModel.selectedPayment = selectedPayment.paymentMethod
                                }
                                bindPaymentMethod()
                                // The sheet gets the full list, not only Method items.
                                paymentListBottomSheetDialog.payments = payments
                            }
                        }
                    }
                }
            }

            paymentDetailState.observe(viewLifecycleOwner, EventObserver {
                // Every outcome first closes the dialog; Idle then reopens it as loading.
                stateDialog.dismiss()
                when(it){
                    is UiResult.Idle -> {
                        stateDialog.showLoading()
                    }

                    is UiResult.ErrorResult-> {
                        // Codes 400 to 599 inclusive show the code itself, e.g. 503 appears as
                        // "503". Anything else, such as 302, gets the generic error.
                        when (it.responseCode) {
                            in 400..599 -> {
                                stateDialog.showErrorWithDefaults(
                                    it.responseCode.toString(),
                                    null,
                                    true,
                                )
                            }
                            else -> {
                                stateDialog.showGenericError()
                            }
                        }
                    }
                    is UiResult.Success.CreatePaymentResult -> {
                        when(it.paymentMethodCode){
                            "gopay" -> {
                                with(binding){
                                    // The cast throws ClassCastException if the result carries a
                                    // different model type.
                                    val paymentInstruction = (it.value as CreatePaymentUiModel).paymentInstruction
                                    // Takes the first action named "deeplink-redirect", or null
                                    // when there is none.
                                    val deeplinkAction = paymentInstruction.actions.find { action -> action.name == "deeplink-redirect" }

                                    val configuration = PaymentCallbackMatcherConfig()
                                    val url = deeplinkAction?.url ?: ""
                                    // Deeplink URLs are only validated on the prod variant
                                    val allowPass = if (configuration.variant.equals("prod", ignoreCase = true)) configuration.validators.all { it.matches(url) }  else true
                                    // Hides the CTA and content behind the shimmer before leaving
                                    // the app. FLAG_ACTIVITY_NEW_TASK is set on the intent, and
                                    // nothing is launched if the fragment has lost its context.
                                    if(allowPass) deeplinkAction?.let {action ->
                                        layShimmer.root.isVisible = true
                                        groupCta.isVisible = false
                                        layContentPaymentOnboarding.isVisible = false
                                        val deeplinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(action.url))
                                        deeplinkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        context?.startActivity(deeplinkIntent)
                                    }
                                    else {
                                        // A rejected URL shows a toast and is reported to
                                        // Crashlytics with the URL, or an empty string when no
                                        // deeplink action existed.
                                        activity?.showShortToast(
                                            getString(R.string.xarisanv2_msg_payment_failed_deeplink_not_valid)
                                        )
                                        FirebaseCrashlytics.getInstance().recordException(GojekPaymentUrlInvalidException(deeplinkAction?.url ?: ""))
                                    }
                                }
                            }
                            else -> {
                                // Any method other than "gopay" moves to the payment-info screen
                                // for this group and sequence.
                                findNavController().navigateSafe(
                                    PaymentSummaryToGarveroPaymentInfoArgs(
                                        garveroGroupId = navArgs.paymentData.groupId,
                                        garveroGroupSequenceId = navArgs.paymentData.sequenceId
                                    )
                                )
                            }
                        }
                    }
                    else -> {}
                }
            })
        }

    }
}
