package app.garvero.payment

import app.binding7.RecyclerViewBinding
import app.ui.sheet.BaseSheetDialogFragment
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.xarisanv2.presentation.page.paymentsummary.PaymentListAdapter
import payment.PaymentListItem
import payment.PaymentMethodInfo

class PaymentListBottomSheet : BaseSheetDialogFragment() {

    override fun getLayoutResId(): Int = R.layout.xarisanv2_payment_list_bs_dialog

    var payments: List<PaymentListItem> = listOf()

    var adapter = PaymentListAdapter()

    override fun setupContent() {
        // payments and onPaymentSelected are read into the adapter here, so assign both before
        // setup; reassigning either later does not reach the adapter.
        adapter.onMethodClick = onPaymentSelected
        adapter.items = payments
        RecyclerViewBinding.bind(requireView().findViewById(R.id.content)).recyclerView.adapter = adapter
    }

    var onPaymentSelected: ((PaymentMethodInfo) -> Unit)? = null

    /** Marks the method with this id as the chosen one in the list. */
    fun setSelectedMethodId(id: String) {
        adapter.selectedId = id
    }

    companion object {
        /** A sheet that hands the method the user picks to [onPaymentSelected]. */
        fun newInstance(onPaymentSelected: (PaymentMethodInfo) -> Unit) = PaymentListBottomSheet().apply {
            this.onPaymentSelected = onPaymentSelected
        }
    }

}
