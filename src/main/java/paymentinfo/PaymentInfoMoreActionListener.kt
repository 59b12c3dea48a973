package paymentinfo

/**
 * Receives the actions of the payment info "more" sheet (PaymentInfoMoreActionBottomSheetDialog).
 */
interface PaymentInfoMoreActionListener {
    fun onCancelPayment()
}
