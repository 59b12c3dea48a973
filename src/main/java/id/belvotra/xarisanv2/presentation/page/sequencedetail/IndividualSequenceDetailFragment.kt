/*
 * Shows the detail screen for one arisan sequence, filled partly from navigation arguments and
 * partly from delivery tracking data fetched by the view model. onAttach pulls the view model
 * factory and analytics tracker from the component, and onCreate reads the sequence arguments, so
 * both must run before any view code touches viewModel or sequenceArgs. onActivityCreated fills
 * the header from the arguments and starts observing the view model. It then requests tracking
 * only when a winner name exists; otherwise it renders placeholders at once. Tracking results come
 * back through the observer into handleViewState, which calls the same render methods with real
 * data.
 */
package id.belvotra.xarisanv2.presentation.page.sequencedetail

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtefen.ruma.xarisanv2.R
import app.garvero.model.UiResult
import app.arisanorder.OrderTrackingModel
import app.delivery.DeliveryTrackingAdapter
import app.delivery.IndividualSequenceDetailFragmentArgs as IndividualSequenceDetailArgs
import app.delivery.SequenceDetailViewModel as IndividualSequenceViewModel
import app.di14.AppComponents
import id.belvotra.analytic.model.Event
import id.belvotra.toolkit.extension.copyToClipboard
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.utils.setDebouncedClickListener
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.xarisanv2.databinding.Xarisanv2FragmentIndividualSequenceBinding
import id.belvotra.xarisanv2.domain.model.SequenceDetailArgs
import id.belvotra.xarisanv2.presentation.ui.GarveroDiscountPanelView
import analytics2.AnalyticsTracker
import garvero.SequenceStatus
import garvero.SequenceStatusStyler
import id.belvotra.xarisanv2.presentation.page.announcement.WinnerAnnouncementFragmentArgs as WinnerAnnouncementArgs
import app.logging.ContextColorCompat
import app.logging.ViewUtils
import pelvaro.GarveroComponent

/**
 * Fragment to show detailed information of a specific sequence
 */
class IndividualSequenceDetailFragment : BaseViewBindingFragment<Xarisanv2FragmentIndividualSequenceBinding>() {
    /**
     * Used only in onAttach to look up the dependency component for the attached context.
     */
    val injector = AppComponents
    /**
     * Forwards every emitted state to handleViewState; it is registered in onActivityCreated
     * against the view lifecycle owner.
     */
    val trackingHistoryObserver = Observer<UiResult> { state ->
        handleViewState(state)
    }

    /**
     * These three are assigned together in onAttach; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: IndividualSequenceViewModel
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    /**
     * Assigned in onCreate only when arguments is non-null; without arguments, setupUi and
     * onActivityCreated would throw on first access.
     */
    lateinit var sequenceArgs: SequenceDetailArgs
    fun handleViewState(state: UiResult) {
        // Only Idle, ErrorResult and the tracking-history result change the screen; Loading and
        // all other results are ignored, so the state view keeps whatever it last showed.
        when (state) {
            is UiResult.Idle -> {
                // Idle is treated as the loading state, so the state view covers the content until
                // a result arrives.
                binding.stateView.apply {
                    isVisible = true
                    type = MsStateView.Type.LOADING
                }
            }
            is UiResult.ErrorResult -> {
                binding.stateView.apply {
                    isVisible = true
                    showError(state.throwable, state.responseCode, state.error)
                    // Retry repeats the same request with the original order and item ids, and its
                    // result flows back through the same observer.
                    setOnRetryCallback {
                        viewModel.getTrackingDetails(sequenceArgs.orderId, sequenceArgs.itemId)
                    }
                }
            }

            is UiResult.Success.OrderItemTrackingHistoryResult -> {
                val tracking = state.history
                renderLogistic(tracking.logistic)
                renderPaymentAmount(tracking.product)
                // The recipient section is built from the navigation arguments, not from the
                // tracking result.
                renderAddressAndRecipient()
                renderDeliveryTracking(tracking.history)
                // This event fires on each success emission, so a retry that succeeds logs it
                // again.
                belvotraEventAnalytics.trackEvent(Event("GarveroSequenceDetailLoaded"))
                // The state view is hidden only after all sections are rendered.
                binding.stateView.isVisible = false
            }

            is UiResult.Loading,
            is UiResult.Success.GarveroDetailResult,
            is UiResult.Success.AvailableKocokanDatesResult,
            is UiResult.Success.CasAllAddressesResult,
            is UiResult.Success.CreatePaymentResult,
            is UiResult.Success.PaymentInfoResult,
            is UiResult.Success.ProductDetailResult,
            is UiResult.Success.RefundDetailResult,
            is UiResult.Success.SequenceDateResult -> Unit
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the component is not an GarveroComponent.
        val comp = injector.getComponent(context) as GarveroComponent
        viewModelFactory = comp.viewModelFactory()
        belvotraEventAnalytics = comp.analyticsTracker()
        // The view model is scoped to this fragment, so a re-attach with the same fragment store
        // gets the same instance and its current state.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[IndividualSequenceViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The navArgs delegate parses the fragment's argument bundle when sequenceArg is first
            // read here.
            val sequenceDetailArgs:IndividualSequenceDetailArgs by navArgs()
            sequenceArgs = sequenceDetailArgs.sequenceArg
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on every view creation, separately from the Loaded event that follows data
        // rendering.
        belvotraEventAnalytics.trackEvent(Event("GarveroSequenceDetailViewed"))
        binding.btnBack.setOnClickListener {
            // The in-layout back button goes through the activity's back handling, while the
            // toolbar navigation icon below finishes the whole activity.
            requireActivity().onBackPressed()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun setupToolbar() {
        binding.toolbar.apply {
            setToolbarTitle(getString(R.string.sequence_details))
            setNavigationIconRes(R.drawable.ic_x_back)
            setNavigationClickListener {
                requireActivity().finish()
            }
            setToolbarBackgroundColor(
                ContextColorCompat.getColor(
                    requireContext(),
                    com.ixtefen.ruma.R.color.background_card
                )
            )
            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            // The cast throws if the host activity is not an AppCompatActivity.
            attachToActivity(activity as AppCompatActivity)
        }
        setHasOptionsMenu(true)
    }

    override fun setupUi() {
        // Text is set only for a non-null note, but visibility uses isNullOrBlank; for example, a
        // note of "  " is written to the label yet stays hidden.
        sequenceArgs.deliveryNote?.let {
            binding.lblDeliveryNote.text = it
        }
        binding.lblDeliveryNote.isVisible = !sequenceArgs.deliveryNote.isNullOrBlank()
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) = Unit

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // no render runs against a dead binding.
        viewModel.state.observe(viewLifecycleOwner, trackingHistoryObserver)

        binding.groupNameText.text = binding.groupNameText.context.getString(R.string.sequence_order_2, sequenceArgs.sequenceNumber)
        binding.kocokanDateText.text = sequenceArgs.kocokanDate
        binding.amountText.text = sequenceArgs.amount
        // The price and discount extras appear only for the payment-open status; every other
        // status hides all three views in the else branch.
        if (SequenceStatus.parse(sequenceArgs.status) == SequenceStatus.PaymentOpenSequence) {
            binding.txtAmountOriginal.apply {
                // The struck-through original price is shown when a voucher applies or when this
                // is the last sequence with a bonus. For example, hasVoucher false, isLastSequence
                // true and bonusFromProduct "5000" shows it, while an empty bonus hides it.
                isVisible = sequenceArgs.hasVoucher || (sequenceArgs.isLastSequence && !sequenceArgs.bonusFromProduct.isBlank())
                text = sequenceArgs.orderSellingPrice
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }
            // The voucher and bonus panels are decided independently, so both can be visible at
            // once.
            if (sequenceArgs.hasVoucher) {
                binding.voucherPanelView.isVisible = true
                binding.voucherPanelView.setup(GarveroDiscountPanelView.DiscountState.UsedState(sequenceArgs.sequenceNumber, sequenceArgs.voucherAmount))
            } else {
                binding.voucherPanelView.isVisible = false
            }
            if (sequenceArgs.isLastSequence && !sequenceArgs.bonusFromProduct.isBlank()) {
                binding.discountPanelView.isVisible = true
                binding.discountPanelView.setup(GarveroDiscountPanelView.DiscountState.BonusState(sequenceArgs.sequenceNumber, sequenceArgs.bonusFromProduct))
            } else {
                binding.discountPanelView.isVisible = false
            }
        } else {
            binding.txtAmountOriginal.isVisible = false
            binding.voucherPanelView.isVisible = false
            binding.discountPanelView.isVisible = false
        }
        binding.btnStatus.apply {
            // The raw status string is set as text first; the styler and label helpers then get
            // the parsed status.
            text = sequenceArgs.status
            SequenceStatusStyler.applyStyle(this, SequenceStatus.parse(sequenceArgs.status))
            SequenceStatus.applyLabel(this, SequenceStatus.parse(sequenceArgs.status))
        }
        // A non-null winner name is the only trigger for the tracking request. Without one, every
        // section gets null placeholders and the Loaded event fires immediately, without the state
        // view being shown.
        if(sequenceArgs.winnerName != null) {
            viewModel.getTrackingDetails(sequenceArgs.orderId, sequenceArgs.itemId)
        } else {
            renderLogistic(null)
            renderPaymentAmount(null)
            renderAddressAndRecipient()
            renderDeliveryTracking(null)
            belvotraEventAnalytics.trackEvent(Event("GarveroSequenceDetailLoaded"))
        }
    }

    /**
     * A missing winner name shows "-". The announcement button is shown only when winnerUiModel is
     * present; otherwise it is hidden so no stale listener stays reachable.
     */
    fun renderAddressAndRecipient() = with(binding.sequencePaymentDetail) {
        sequenceArgs.winnerName?.let {
            garveroWinnerName.text = it
        } ?: run {
            garveroWinnerName.text = "-"
        }
        val seeWinnerAnnouncementButton = buttonSeeWinnerAnnouncement
        sequenceArgs.winnerUiModel?.let {
            seeWinnerAnnouncementButton.setDebouncedClickListener {
                // Inside run, this is sequenceArgs, so the whole argument object is passed to the
                // announcement screen along with the true flag.
                sequenceArgs.run {
                    findNavController()
                        .navigate(
                            R.id.WinnerAnnouncementFragment,
                            WinnerAnnouncementArgs(this, true).toBundle(),
                            null
                        )
                }
            }
            seeWinnerAnnouncementButton.isVisible = true
        } ?: run {
            seeWinnerAnnouncementButton.isVisible = false
        }
    }

    /**
     * A null logistic shows "-" for the courier and receipt and hides the copy button. The button
     * is also hidden when the airway bill number is null or blank, so it only appears when there
     * is text to copy.
     */
    fun renderLogistic(logistic: OrderTrackingModel.Logistic?) = with(binding.sequencePaymentDetail) {
        logistic?.let {
            sendByValue.text = logistic.name
            // The receipt label takes the airway bill number as is, including null.
            receiptNumberValue.text = logistic.airwayBillNumber
            logistic.airwayBillNumber?.let { receiptNumber ->
                if (receiptNumber.isNotBlank()) {
                    btnCopyReceiptNumber.apply {
                        isVisible = true
                        setDebouncedClickListener {
                            logistic.airwayBillNumber.copyToClipboard(
                                root.context,
                                root.context.getString(R.string.xarisanv2_receipt_number_copy_success)
                            )
                            // Each successful copy click also records an analytics event tagged as
                            // a delivery code.
                            belvotraEventAnalytics.trackEvent(Event("CopyToClipboard", mapOf("information" to "DeliveryCode")))
                        }
                    }
                } else {
                    btnCopyReceiptNumber.isVisible = false
                }
            } ?: run {
                btnCopyReceiptNumber.isVisible = false
            }
        } ?: run {
            sendByValue.text = "-"
            receiptNumberValue.text = "-"
            btnCopyReceiptNumber.isVisible = false
        }
    }

    /**
     * The SKU row is shown only when a product is present; a null product leaves just "-" as the
     * name.
     */
    fun renderPaymentAmount(product: OrderTrackingModel.Product?) = with(binding.sequencePaymentDetail) {
        product?.let {
            productNameValue.text = product.name
            productSkuNumber.text = product.code
            productSkuNumber.isVisible = true
        } ?: run {
            productNameValue.text = "-"
            productSkuNumber.isVisible = false
        }
    }

    fun renderDeliveryTracking(history: List<OrderTrackingModel.HistoryEntry>?) = with(binding.deliveryTrackingLayout) {
        history?.let {
            // Each call builds a fresh adapter and layout manager, replacing whatever the list
            // held.
            val adapter = DeliveryTrackingAdapter().apply {
                setData(history)
            }
            rvDelivery.apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
        } ?: run {
            // For a null history the empty view is made visible here; the two lines below also
            // decide visibility for a non-null list.
            emptyData.isVisible = true
        }
        // Visibility depends on emptiness, not just null. For example, an empty list still gets an
        // adapter, yet the list is hidden and the empty view shown.
        ViewUtils.setVisible(rvDelivery, !history.isNullOrEmpty())
        ViewUtils.setVisible(emptyData, history.isNullOrEmpty())
    }

    /**
     * Supplies the generated binding's inflate function as this fragment's binding inflater.
     */
    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> Xarisanv2FragmentIndividualSequenceBinding
        get() = Xarisanv2FragmentIndividualSequenceBinding::inflate
}
