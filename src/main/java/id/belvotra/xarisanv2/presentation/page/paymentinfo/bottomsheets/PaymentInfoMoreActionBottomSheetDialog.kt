package id.belvotra.xarisanv2.presentation.page.paymentinfo.bottomsheets

import app.ui.sheet.BaseSheetDialogFragment
import com.ixtefen.ruma.xarisanv2.R
import app.binding7.CancelPaymentBinding as Xarisanv2PaymentInfoMoreActionBsDialogBinding
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import paymentinfo.PaymentInfoMoreActionListener

/**
 * Sheet offering a cancel-payment action; the click is forwarded to the listener set from outside.
 */
class PaymentInfoMoreActionBottomSheetDialog : BaseSheetDialogFragment() {
    /**
     * Must be assigned for the button to act; if it is unset (for example after the
     * sheet is recreated by the system), the click is ignored.
     */
    lateinit var iPaymentInfoMoreActionBottomSheetDialog: PaymentInfoMoreActionListener

    override fun getLayoutResId(): Int {
        return R.layout.xarisanv2_payment_info_more_action_bs_dialog
    }

    override fun setupContent() {
        val binding =
            Xarisanv2PaymentInfoMoreActionBsDialogBinding.bind(requireView().findViewById(R.id.root))
        // Clicks are debounced for 600 ms
        binding.cancelPaymentButton.setOnClickListener(DebouncedClickListener(600L) {
            if (::iPaymentInfoMoreActionBottomSheetDialog.isInitialized) {
                iPaymentInfoMoreActionBottomSheetDialog.onCancelPayment()
            }
        })
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * A sheet whose actions go to the given listener.
         */
        fun newInstance(listener: PaymentInfoMoreActionListener) =
            PaymentInfoMoreActionBottomSheetDialog().apply { iPaymentInfoMoreActionBottomSheetDialog = listener }
    }
}
