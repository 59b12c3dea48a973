/*
 * Forwards the cancel action to the fragment's view model with the bundle's sequence id, then
 * dismisses the fragment's more-action dialog.
 */
package id.belvotra.xarisanv2.presentation.page.paymentinfo.fragments

import paymentinfo.PaymentInfoMoreActionListener

class MoreActionCallback(
    private val fragment: GarveroPaymentInfoFragment
) : PaymentInfoMoreActionListener {

    override fun onCancelPayment() {
        fragment.garveroPaymentInfoViewModel.cancelPayment(fragment.bundle.garveroGroupSequenceId)
        fragment.moreActionDialog.dismiss()
    }
}
