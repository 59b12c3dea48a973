/*
 * Shows one list row per IndividualPayment in the given array. onCreateViewHolder inflates the
 * item layout and wraps it in a binding held by the view holder. onBindViewHolder fills that row
 * with the member name, the formatted deposit and a per-month suffix. The row count always equals
 * the array size.
 */
package app.garvero.individualpayment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding7.GarveroMemberItemBinding
import currency.CurrencyFormatter
import id.belvotra.xarisanv2.domain.model.arisandetail.IndividualPayment
import com.ixtefen.ruma.xarisanv2.R

class PaymentDetailsAdapter(
    val sequences: Array<IndividualPayment>,
    val context: Context
) : RecyclerView.Adapter<PaymentDetailsAdapter.PaymentViewHolder>() {

    class PaymentViewHolder(val binding: GarveroMemberItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        val currentData = sequences[position]
        /**
         * When the formatter returns null the price field is left empty instead of failing.
         */
        val amount = CurrencyFormatter.format(currentData.memberDeposit) ?: ""
        /**
         * The suffix is a space, a slash and the month string resource, shown after the amount.
         */
        val amountTxt = " /${context.getString(R.string.amount_month)}"

        holder.binding.apply {
            memberNameTv.text = currentData.memberName
            priceTv.text = amount
            monthTv.text = amountTxt
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = GarveroMemberItemBinding.bind(
            inflater.inflate(
                R.layout.xarisanv2_item_individual_payment_details,
                parent,
                false
            )
        )
        return PaymentViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return sequences.size
    }
}
