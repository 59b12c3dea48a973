/*
 * Renders the order list as a title header followed by one card per sequence, using two view
 * types: 0 for EmptyOrderItem and 1 for SequenceOrderItem. addTitleAndSubmitList builds that list
 * and hands it to ListAdapter, which diffs it with OrderListDiffCallback. For each sequence row,
 * onBindViewHolder converts the sequence into the Member, order and product models expected by the
 * shared MemberInstallmentViewHolder, then fills in the ETA text. The holder's share callback
 * gives back an adapter position, which is mapped to its item before actionShareButton is called.
 */
package id.belvotra.xarisanv2.presentation.page.arisandetailordersummary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.arisanorder.GarveroOrderState
import app.order.ui.IndexedViewHolder as MemberCardViewHelper
import com.ixtefen.ruma.xarisanv2.R
import app.binding7.ShippingCostCardBinding
import diff.OrderListDiffCallback
import extensions.setVisible
import id.belvotra.xarisanv2.domain.model.Benefit
import id.belvotra.xarisanv2.domain.model.PurchaseLimit
import id.belvotra.xarisanv2.domain.model.arisandetail.SequenceUiModel
import id.belvotra.xarisanv2.domain.model.groupregistration.Address
import id.belvotra.xarisanv2.domain.model.groupregistration.Item
import id.belvotra.xarisanv2.domain.model.groupregistration.Member
import installment.ui.MemberInstallmentViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import order.OrderItem as OrderListDataItem
import app.order.InstallmentItem
import app.order.Order as OrderData
import app.garvero.model.ProductDetailUiModel

internal class OrderListAdapter(
    private val userId: Int,
    private val actionShareButton: (OrderListDataItem.SequenceOrderItem) -> Unit
) :
    ListAdapter<OrderListDataItem, RecyclerView.ViewHolder>(OrderListDiffCallback()) {
    /**
     * Holds the inflated title layout only; onBindViewHolder binds nothing for this type.
     */
    class OrderTitleViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        companion object {
            const val viewTypeTitle = 0
        }
    }

    /**
     * The when has no else branch, so it has to cover every OrderListDataItem subtype, and a new
     * subtype would stop this from compiling.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is OrderListDataItem.EmptyOrderItem -> OrderTitleViewHolder.viewTypeTitle
            is OrderListDataItem.SequenceOrderItem -> 1
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            OrderTitleViewHolder.viewTypeTitle -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.xarisanv2_item_order_title, parent, false)
                OrderTitleViewHolder(view)
            }

            1 -> {
                val binding = ShippingCostCardBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.xarisanv2_new_item_member_product_address_added, parent, false)
                )
                // The trailing lambda receives an adapter position and casts the item there to
                // SequenceOrderItem, so it relies on being called only for sequence rows.
                MemberInstallmentViewHolder(
                    binding,
                    MemberCardViewHelper(userId, binding.root),
                    null,
                    null,
                    null,
                    null,
                    true,
                    1,
                    true
                ) {
                    actionShareButton(
                        getItem(it) as OrderListDataItem.SequenceOrderItem
                    )
                }
            }

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // Title rows need no data, so only view type 1 is bound.
        if (viewType == 1) {
            val item = getItem(position) as OrderListDataItem.SequenceOrderItem
            val holder = holder as MemberInstallmentViewHolder
            val seq = item.sequence
            // The address keeps only the address line, postal code, province, city, sub-district
            // and district, with the other strings left empty. The order's shippingCost stays null
            // when shipping is missing. The installment amounts fall back to 0 when their units
            // are absent. The benefit percentage is bonus divided by price times 100: a bonus of
            // 50000 on a price of 1000000 gives 5.0. Because this is float division, a price of
            // zero yields infinity or NaN instead of throwing.
            holder.bind(
                Member(
                    seq.id,
                    Address(
                        seq.deliveryAddress.addressLine,
                        "",
                        "",
                        "",
                        "",
                        "",
                        seq.deliveryAddress.postalCode,
                        seq.deliveryAddress.province,
                        seq.deliveryAddress.city,
                        seq.deliveryAddress.subDistrict,
                        seq.deliveryAddress.district,
                        null,
                        null,
                        null
                    ),
                    seq.memberName,
                    Item(
                        sku = seq.item.code,
                        imageUri = seq.item.normalImgUrl,
                        name = seq.item.name,
                        fullPrice = seq.item.priceAmount,
                        bonus = seq.item.bonusAmount,
                        perMemberPrice = seq.item.memberSetoran,
                        priceNormal = seq.item.priceAmount,
                        purchaseLimit = Item.PurchaseLimit(false, 32767, "")
                    ),
                    seq.phoneNumber,
                    null,
                    seq.deliveryAddress.primary,
                    GarveroOrderState.OrderCreated(
                        order = OrderData(
                            id = seq.id,
                            insuranceCost = 0f,
                            productId = seq.item.code,
                            status = "",
                            shippingCost = seq.item.shipping?.shippingCost?.units?.toFloat(),
                            partnerStatus = "",
                            productPrices = listOf(
                                InstallmentItem(
                                    tenor = userId,
                                    monthlyCost = seq.item.productInstallment?.units ?: 0,
                                    shippingCost = seq.item.shipping?.shippingCost?.units ?: 0,
                                    shippingDiscount = seq.item.shipping?.shippingDiscount?.units
                                        ?: 0,
                                    installmentFee = seq.item.shipping?.shippingInstallment?.units
                                        ?: 0
                                )
                            )
                        ),
                        product = ProductDetailUiModel(
                            "",
                            null,
                            null,
                            Benefit(
                                "",
                                seq.item.bonusAmount.toFloat(),
                                seq.item.bonusAmount.toFloat() / seq.item.priceAmount * 100
                            ),
                            0L,
                            seq.item.code,
                            "",
                            seq.item.priceAmount,
                            null,
                            emptyList(),
                            emptyList(),
                            false,
                            seq.item.name,
                            false,
                            seq.item.priceAmount,
                            null,
                            false,
                            null,
                            emptyList(),
                            PurchaseLimit(0),
                            true,
                            false,
                            "",
                            "",
                            null
                        )
                    ),
                    0L
                )
            )
            // etaInformation is parsed as HTML in legacy mode, and the whole ETA group is hidden
            // when the text is blank.
            val eta = seq.etaInformation
            holder.view.estimationText.text =
                HtmlCompat.fromHtml(eta, HtmlCompat.FROM_HTML_MODE_LEGACY)
            holder.view.etaGroup.setVisible(eta.isNotBlank())
        }
    }

    /**
     * The title item is always placed first, even when sequences is empty, which gives a one-item
     * list. For example, three sequences produce four items, with the sequences at positions 1 to
     * 3.
     */
    fun addTitleAndSubmitList(scope: CoroutineScope, sequences: List<SequenceUiModel>) {
        // The list is built on whatever dispatcher the caller's scope uses. The job is tied to
        // that scope, so cancelling the scope can drop a submission that has not happened yet.
        scope.launch {
            val dataSource =
                listOf(OrderListDataItem.EmptyOrderItem) + sequences.map { OrderListDataItem.SequenceOrderItem(it) }

            // submitList is called on the main thread so the RecyclerView is updated from the UI
            // thread.
            withContext(Dispatchers.Main) {
                submitList(dataSource)
            }
        }
    }
}
