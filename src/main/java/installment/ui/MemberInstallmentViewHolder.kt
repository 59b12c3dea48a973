/*
 * Binds one group member's order card in a RecyclerView. Member, item and price sections go to
 * helper renderers built on the same root view. The address label, product benefit, installment
 * and shipping figures, and action buttons are filled directly. bind first derives an effective
 * order state: it swaps in Completed when the item's purchase limit forbids buying, and that state
 * decides which groups and messages show. Visibilities are reset on each call because holders are
 * recycled, and button callbacks get positions read at click time.
 */
package installment.ui

import android.annotation.SuppressLint
import android.graphics.drawable.ShapeDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.text.parseAsHtml
import androidx.recyclerview.widget.RecyclerView
import app.garvero.model.BenefitUiMultiline
import app.garvero.model.BenefitUiSingleLine
import app.arisanorder.GarveroOrderState
import com.ixtefen.ruma.xarisanv2.R
import com.ixtefen.ruma.R as RumaR
import currency.CurrencyFormatter
import app.binding7.ShippingCostCardBinding
import app.click.ScreenUtils
import id.belvotra.ui.MsButton
import id.belvotra.ui.MsTextView
import id.belvotra.xarisanv2.domain.model.arisantype.GarveroTypeUiModel
import id.belvotra.xarisanv2.domain.model.groupregistration.Member
import app.listeners.GarveroClickListener
import app.listeners.DashboardClickListener
import app.listeners.DashboardClickListener2
import pricing.PriceRenderer
import app.order.ui.ViewBindingHolder as BenefitViewHolder
import app.order.ui.CardViewHolder
import renderer.InstallmentBadgeRenderer
import app.order.ui.ItemViewHolder
import app.order.ui.MemberViewHolder
import app.logging.ContextColorCompat
import extensions.setVisible
import viewutils.setVisibleOrInvisible

/**
 * Holds the row binding and callbacks. offset is subtracted from the adapter position to get the
 * member index, isReadOnly hides the editing controls, and canShare shows the share button. Null
 * callbacks make their buttons do nothing.
 */
class MemberInstallmentViewHolder(
    val view: ShippingCostCardBinding,
    val installmentRendererDelegate: InstallmentBadgeRenderer,
    val onItemSelected: ((Int) -> Unit)?,
    val onItemEdited: ((Int) -> Unit)?,
    val onItemRemoved: ((Int) -> Unit)?,
    val garveroType: GarveroTypeUiModel?,
    val isReadOnly: Boolean,
    val offset: Int,
    val canShare: Boolean,
    val onItemShared: ((Int) -> Unit)?,
) : RecyclerView.ViewHolder(view.root) {

    /**
     * Each helper renderer wraps the same root view and is created once per holder, then rebound
     * on every bind call.
     */
    val memberRenderer = MemberViewHolder(view.root)
    val itemRenderer = ItemViewHolder(view.root)
    val addressRenderer = CardViewHolder(view.root)
    val priceRenderer = PriceRenderer(view.root, onItemSelected)
    val benefitRenderer = BenefitViewHolder(view)

    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * Rebinds every section of the card for one member. The lint suppression covers the literal
     * percent text built in the benefit section.
     */
    @SuppressLint("SetTextI18n")
    fun bind(member: Member) {
        // Member index leaves out leading rows: with offset 1 and adapter position 3, the member
        // gets index 2. A holder with no position reports -1 here, which gives -1 minus offset.
        val index = bindingAdapterPosition - offset

        with(memberRenderer) {
            bindMember(member, index)
        }

        with(itemRenderer) {
            bindItem(member.item)
        }

        with(addressRenderer) {
            // View visibility
            val addressTv = itemView.findViewById<MsTextView>(R.id.addressTv)
            // Address text shows only when isMumAddress is exactly false, so a null value hides
            // it. The type label below treats null like false and shows the orange member style.
            addressTv.setVisible(member.isMumAddress == false)
            // Address text
            itemView.findViewById<MsTextView>(R.id.addressTv).text = member.address.toString()

            // Address type view
            val addressTypeTv = itemView.findViewById<MsTextView>(R.id.typeAddressTv)
            val addressBackground: ShapeDrawable?
            val colorAddressType: Int
            // Background and text color are picked in the same branch, so the label's colors
            // always match its type: the blue pair for true, the orange pair otherwise.
            when (member.isMumAddress == true) {
                true -> {
                    // Both cases use the same 8f radius on all four corners; only the fill color
                    // differs.
                    val case1 = ScreenUtils.createRoundRectDrawable(
                        8f, 8f, 8f, 8f, ContextColorCompat.getColor(
                            addressTypeTv.context, RumaR.color.blue_light_2
                        )
                    )

                    addressBackground = case1
                    colorAddressType = ContextColorCompat.getColor(addressTypeTv.context, RumaR.color.blue_dark_2)
                }

                false -> {
                    val case2 = ScreenUtils.createRoundRectDrawable(
                        8f, 8f, 8f, 8f, ContextColorCompat.getColor(
                            addressTypeTv.context, RumaR.color.orange_tints_2
                        )
                    )

                    addressBackground = case2
                    colorAddressType = ContextColorCompat.getColor(addressTypeTv.context, RumaR.color.orange_shades_2)
                }
            }

            val addressType = when (member.isMumAddress == true) {
                true -> {
                    addressTypeTv.context.getString(R.string.xarisanv2_txt_mitra_belvotra)
                }

                false -> {
                    addressTypeTv.context.getString(R.string.xarisanv2_garvero_member)
                }
            }


            // Fill data
            addressTypeTv.text = addressType
            addressTypeTv.setTextColor(colorAddressType)
            addressTypeTv.background = addressBackground
        }


        // Show the benefit of the ordered product
        with(benefitRenderer) {
            // Both benefit layouts start hidden. Only an OrderCreated state with a single-line or
            // multiline benefit shows one of them.
            binding.singlelineBenefit.root.setVisible(false)
            binding.multilineBenefit.root.setVisible(false)
            when (val stateOrder = member.stateOrder) {
                is GarveroOrderState.OrderCreated -> {
                    val product = stateOrder.product
                    when (product.benefitUiType) {
                        is BenefitUiMultiline -> {
                            binding.singlelineBenefit.root.setVisible(false)
                            binding.multilineBenefit.root.setVisible(true)

                            with(product) {
                                val benefitUi = this.benefit

                                binding.multilineBenefit.apply {
                                    // toInt truncates the percentage, so 12.9 is shown as 12%.
                                    tvPercentageValue.text = "${benefitUi.percentage.toInt()}%"
                                    tvBenefitAmountValue.text =
                                        CurrencyFormatter.format(benefitUi.amount)
                                }
                            }
                        }

                        is BenefitUiSingleLine -> {
                            binding.singlelineBenefit.root.setVisible(true)
                            binding.multilineBenefit.root.setVisible(false)

                            with(product) {
                                val benefitUi = this.benefit

                                binding.singlelineBenefit.apply {
                                    // The title appends the truncated percentage in parentheses to
                                    // the localized label, for example the label followed by "
                                    // (5%)".
                                    tvBenefitAmountTitle.text =
                                        itemView.context
                                            .getString(R.string.xarisanv2_last_bonus_from_product) + " (${benefitUi.percentage.toInt()}%)"
                                    tvBenefitAmountValue.text = CurrencyFormatter.format(benefitUi.amount)
                                }
                            }

                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }

        with(priceRenderer) {
            // Unlike the member renderer, the price renderer gets the raw adapter position without
            // subtracting offset.
            bindPosition(this@MemberInstallmentViewHolder.bindingAdapterPosition)
        }

        val purchase = member.item.purchaseLimit
        // When the purchase limit forbids buying, the member's own state is ignored and Completed
        // is used. That shows the out-of-stock message and the error group below.
        val orderState = if (purchase.isAllowedToPurchase()) {
            member.stateOrder
        } else {
            GarveroOrderState.Completed
        }

        with(installmentRendererDelegate) {
            val shippingCostGroup =
                itemView.findViewById<Group>(R.id.shippingCostGroup).apply {
                }
            val amountShippingCostTv =
                itemView.findViewById<TextView>(R.id.amountShippingCostTv).apply {
                }
            val shippingCostDetails =
                itemView.findViewById<ConstraintLayout>(R.id.shippingCostDetails).apply {
                }
            val ivShippingCost = itemView.findViewById<ImageView>(R.id.ivShippingCost).apply {
            }
            val tvShippingCost =
                itemView.findViewById<TextView>(R.id.tvShippingCost).apply {
                }
            val tvDiscountShippingCost =
                itemView.findViewById<TextView>(R.id.tvDiscountShippingCost).apply {
                }
            val totalInstallmentGroup =
                itemView.findViewById<Group>(R.id.totalInstallmentGroup).apply {
                }
            val tvInstallment =
                itemView.findViewById<TextView>(R.id.tvInstallment).apply {
                }
            val monthlyInstallmentCostGroup =
                itemView.findViewById<Group>(R.id.monthlyInstallmentCostGroup).apply {
                }
            val tvMonthlyInstallment =
                itemView.findViewById<TextView>(R.id.tvMonthlyInstallment).apply {
                }

            itemView.run {
                // Details start collapsed on every bind, so a recycled row does not keep an
                // expanded panel. The listeners set below receive this view and the icon.
                shippingCostDetails.setVisible(false)

                val price = context
                val orderCreated = orderState is GarveroOrderState.OrderCreated
                if (orderState is GarveroOrderState.OrderCreated) {
                    // Takes the first price whose tenor equals selectedTenor, or null when there
                    // is no order, no price list or no match; most figures below then fall back to
                    // a dash. The total line adds monthlyCost and installmentFee, so 100000 + 5000
                    // shows 105000 per month.
                    val data = orderState.order?.productPrices?.find { item ->
                        item.tenor == selectedTenor
                    }

                    // monthly installment and shipping cost
                    tvMonthlyInstallment.setText(
                        price.getString(
                            R.string.xarisanv2_txt_permonth,
                            CurrencyFormatter.formatAmount(
                                data?.monthlyCost
                            ).ifBlank { "-" }
                        )
                    )
                    with(amountShippingCostTv) {
                        // A dash for missing data leaves the text color as it was last set. A
                        // positive shippingCost gets gray per-month text, and zero or below shows
                        // the free label in black.
                        if (data == null) {
                            text = "-"
                        } else if (data.shippingCost > 0) {
                            setTextColor(ContextColorCompat.getColor(price, RumaR.color.gray_dark_1))
                            text = price.getString(
                                R.string.xarisanv2_txt_permonth, CurrencyFormatter.formatAmount(
                                    data.installmentFee
                                )
                            )
                        } else {
                            text = price.getString(R.string.xarisanv2_txt_free)
                            setTextColor(ContextColorCompat.getColor(price, RumaR.color.black_base))
                        }
                    }

                    // shipping cost detail
                    tvShippingCost.text =
                        CurrencyFormatter.formatAmount(
                            data?.shippingCost?.plus(
                                data.shippingDiscount
                            )
                        ).ifBlank { "-" }
                    // The line above shows shippingCost plus shippingDiscount, so 10000 + 5000
                    // shows 15000. This line shows the discount negated, as -5000, and unlike the
                    // others has no dash fallback.
                    tvDiscountShippingCost.text =
                        "-${CurrencyFormatter.formatAmount(data?.shippingDiscount)}"

                    // total group with installment
                    tvInstallment.text = price.getString(
                        R.string.xarisanv2_txt_permonth,
                        CurrencyFormatter.formatAmount(
                            data?.monthlyCost?.plus(
                                data.installmentFee
                            )
                        ).ifBlank { "-" }
                    )

                    // trigger to action
                    listOf(ivShippingCost, amountShippingCostTv).forEach {
                        // Listeners are installed only for OrderCreated, so in other states the
                        // recycled views keep any listeners they already had. Both views get the
                        // same details panel and icon.
                        it.setOnClickListener(
                            DashboardClickListener2(
                                1,
                                shippingCostDetails,
                                ivShippingCost
                            )
                        )
                    }
                } else if (orderState is GarveroOrderState.Completed) {
                    // The out-of-stock text covers both a real Completed state and the Completed
                    // forced by a disallowed purchase.
                    itemView.findViewById<MsTextView>(R.id.orderFailedMsgTv).setText(
                        itemView.context.getText(R.string.xarisanv2_msg_out_of_stock)
                    )
                } else if (orderState is GarveroOrderState.Retry) {
                    itemView.findViewById<MsTextView>(R.id.orderFailedMsgTv).setText(
                        itemView.context.getText(R.string.xarisanv2_msg_order_not_covered)
                    )
                } else if (orderState == GarveroOrderState.Cancelled || orderState == GarveroOrderState.Failed) {

                } else if (orderState == GarveroOrderState.Loading) {

                }

                // Cost groups show only for OrderCreated and the error message only for Retry or
                // Completed. Cancelled, Failed and Loading therefore hide all of them and leave
                // the message text unchanged.
                monthlyInstallmentCostGroup.setVisible(orderCreated)
                shippingCostGroup.setVisible(orderCreated)
                totalInstallmentGroup.setVisible(orderCreated)
                itemView.findViewById<MsTextView>(R.id.errorOrderGroup)
                    .setVisible(orderState is GarveroOrderState.Retry || orderState is GarveroOrderState.Completed)
            }
        }
        view.root.apply {
            // Delete is hidden in read-only mode through setVisibleOrInvisible, yet its listener
            // is attached either way.
            findViewById<ImageView>(R.id.deleteButton).setVisibleOrInvisible(!isReadOnly)
            findViewById<ImageView>(R.id.deleteButton).setOnClickListener(DashboardClickListener(this@MemberInstallmentViewHolder, 1))
            // installmentTv is hidden on every bind, and the share button follows canShare.
            findViewById<TextView>(R.id.installmentTv)
                .setVisible(false)

            findViewById<MsButton>(R.id.btnShare)
                .setVisible(canShare)
        }
        // Estimation
        view.estimationText.text = garveroType?.eta?.let { eta ->
            eta.parseAsHtml()
        }
        // Hidden only when garveroType is null. A null eta still leaves the group visible with
        // empty text.
        view.etaGroup.setVisible(garveroType != null)


        // The edit-address button follows the same read-only rule as delete; GarveroClickListener
        // receives this holder.
        view.editAddressButton.setVisible(!isReadOnly)
        view.editAddressButton.setOnClickListener(
            GarveroClickListener(
                this,
                1
            )
        )


        // Position is read when the button is clicked, not when bound, so it stays current after
        // items move. The raw adapter position is passed, not the offset-adjusted index, and a
        // null callback does nothing.
        view.root.findViewById<MsButton>(R.id.changeProductBtn).setOnClickListener {
            onItemSelected?.invoke(bindingAdapterPosition)
        }

        // Sharing passes the same click-time raw position, and does nothing when onItemShared is
        // null.
        view.root.findViewById<MsButton>(R.id.btnShare).setOnClickListener {
            onItemShared?.invoke(bindingAdapterPosition)
        }
    }
}
