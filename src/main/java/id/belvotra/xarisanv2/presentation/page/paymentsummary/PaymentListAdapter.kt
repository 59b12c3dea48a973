/*
 * Adapter for a RecyclerView that shows a flat list of category headers and payment method rows,
 * using one view type for each. The caller sets items, selectedId and onMethodClick, and the
 * adapter reads them only when a row is bound. Changing them therefore shows on screen only after
 * the caller notifies the adapter. A tap on a method row passes that row's PaymentMethodInfo to
 * the callback.
 */
package id.belvotra.xarisanv2.presentation.page.paymentsummary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.R
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.utils.ClickUtils
import payment.PaymentListItem as PaymentList
import payment.PaymentMethodInfo
import app.binding7.PaymentMethodItemBinding
import app.binding7.PaymentMethodNameBinding

class PaymentListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions index straight into this list. Assigning a new list does not redraw anything by
     * itself.
     */
    var items: List<PaymentList> = listOf()

    /**
     * Identifier of the [PaymentList.Method.paymentMethod] id that is currently selected.
     */
    var selectedId: String = ""

    /**
     * Left null, taps on method rows do nothing.
     */
    var onMethodClick: ((PaymentMethodInfo) -> Unit)? = null

    /**
     * The adapter switches on these two values, not on the holders' companion viewType fields,
     * which are 0.
     */
    private val categoryViewType = 1
    private val methodViewType = 2

    override fun getItemViewType(position: Int): Int {
        // There is no else branch, so Category and Method between them cover every item.
        return when (items[position]) {
            is PaymentList.Category -> categoryViewType
            is PaymentList.Method -> methodViewType
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        categoryViewType -> {
            val binding = PaymentMethodNameBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    com.ixtefen.ruma.xarisanv2.R.layout.xarisanv2_item_payment_method_category,
                    parent, /*attachToRoot=*/false
                )
            )
            CategoryViewHolder(binding)
        }
        methodViewType -> {
            val binding = PaymentMethodItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    com.ixtefen.ruma.xarisanv2.R.layout.xarisanv2_item_payment_method,
                    parent, /*attachToRoot=*/false
                )
            )
            MethodViewHolder(binding)
        }
        else -> throw ClassCastException("Unknown viewType $viewType")
    }

    /**
     * The casts below rely on getItemViewType having picked the holder type for this same
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryViewHolder) {
            val item = this.items[position] as PaymentList.Category
            holder.binding.txtPaymentMethodName.text = item.title
            return
        }

        if (holder !is MethodViewHolder) return
        val item = this.items[position] as PaymentList.Method

        // The listener keeps the callback that was set at bind time, so a later change to
        // onMethodClick reaches a row only once that row is bound again.
        val selectedId = this.selectedId
        val onClick = this.onMethodClick

        holder.binding.apply {
            ivPaymentMethodLogo.loadImageUrl(
                item.paymentMethod.logoUrl,
                placeholder = R.drawable.placeholder_transparent,
                error = R.drawable.placeholder_transparent
            )

            txtPaymentMethodName.text = item.paymentMethod.name
            // Only the row whose id equals selectedId is checked. A new selection shows only after
            // a rebind.
            radioButton.isChecked = item.paymentMethod.id == selectedId

            // A new listener is set on each bind, so a recycled row never keeps the previous
            // item's method.
            root.setOnClickListener(ClickUtils.DebouncedClickListener(600L) {
                onClick?.invoke(item.paymentMethod)
            })
        }
    }

    class MethodViewHolder(
        val binding: PaymentMethodItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            val viewType: Int = 0
        }
    }

    class CategoryViewHolder(
        val binding: PaymentMethodNameBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            val viewType: Int = 0
        }
    }
}
