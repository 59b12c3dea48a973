/*
 * Renders the member list as RecyclerView rows, choosing one of several layouts per row from each
 * member's type, its order state and the adapter-wide promoLimitExceeded flag. submitMembers hands
 * a copied list to an AsyncListDiffer, and the differ's current list backs getItemCount,
 * getItemViewType and every bind. getItemViewType returns a layout resource id, onCreateViewHolder
 * inflates that layout into a matching holder, and onBindViewHolder switches on the same id to
 * cast and fill the holder. Clicks report the row's adapterPosition through the optional
 * constructor callbacks. promoLimitExceeded and garveroType are plain vars that only affect rows
 * when those rows are bound again.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.text.parseAsHtml
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import com.ixtefen.ruma.xarisanv2.R

import id.belvotra.xarisanv2.presentation.page.previousmember.PreviousMemberListAdapter.PreviousMemberDiffCallback as AddedMemberDiffCallback

import app.order.ui.IndexedViewHolder
import app.order.ui.ItemViewHolder
import app.order.ui.MemberViewHolder
import app.order.ui.OrderResultViewHolder
import app.order.ui.OrderStateRenderer
import renderer.ShippingAddressHolder
import app.order.ui.SimpleOrderResultViewHolder

import actions.BenefitUiType

import app.arisanorder.GarveroOrderState

import app.binding7.CheckoutSummaryBinding
import app.binding7.OrderProblemBinding
import app.binding7.ProductItemBinding
import app.binding7.PurchaseErrorBinding
import app.binding7.ShippingAddressBinding
import app.binding7.ShippingCostCardBinding

import extensions.showIf
import extensions.visibleIf

import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.MsButton
import id.belvotra.ui.MsTextView
import id.belvotra.ui.widget.extension.listen
import id.belvotra.xarisanv2.domain.model.arisantype.GarveroTypeUiModel
import id.belvotra.xarisanv2.domain.model.groupregistration.Member
import id.belvotra.xarisanv2.domain.model.groupregistration.Member.Type as MemberUiType

import installment.ui.MemberInstallmentViewHolder

/**
 * Every callback is nullable, and a null callback turns the matching click into a no-op. readOnly
 * hides the delete and edit-address buttons on address rows and is also handed to each installment
 * holder when it is created.
 */
class AddedMemberListAdapter(
    val onAddMemberClick: (() -> Unit)? = null,
    val onMemberSelected: ((Int) -> Unit)? = null,
    val onDeleteMember: ((Int) -> Unit)? = null,
    val onEditProduct: ((Int) -> Unit)? = null,
    private val onQuantityChanged: ((Int) -> Unit)? = null,
    private val readOnly: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Read only by getItemViewType for the two promotion member types. The differ cannot see a
     * change to this flag, so call notifyPromotionItems afterwards to make the promotion rows pick
     * their layout again.
     */
    var promoLimitExceeded: Boolean = false
    /**
     * This is the differ's last committed list, so it is empty before the first submit. Because
     * submitMembers applies changes asynchronously, a position always refers to this list and not
     * to the list most recently passed in.
     */
    val currentMembers: List<Member>
        get() = differ.currentList
    /**
     * The differ is built with this adapter, so it sends the insert, remove, move and change
     * notifications itself once each diff is computed.
     */
    private val differ = AsyncListDiffer(this, AddedMemberDiffCallback())
    /**
     * Address rows read this at bind time to show or hide the ETA group. An installment holder
     * gets the value as it stands when the holder is created and keeps it afterwards.
     */
    var garveroType: GarveroTypeUiModel? = null

    /**
     * Marks only the rows whose item is a promotion as changed, so getItemViewType and the bind
     * run again for them. For example, members [regular, promo, promo] produce
     * notifyItemChanged(1) and notifyItemChanged(2), and row 0 is left alone.
     */
    fun notifyPromotionItems() {
        currentMembers.forEachIndexed { index, member ->
            if (member.item.isPromotion) {
                notifyItemChanged(index)
            }
        }
    }

    // Members are copied so the differ compares against its own snapshot.
    fun submitMembers(newList: List<Member>) {
        // The list is preallocated to the incoming size. An empty newList clears every row.
        val list = ArrayList<Member>(newList.size)
        newList.forEach {
            // The differ gets a new list of copied elements, so changes made later to the newList
            // container itself do not reach it.
            list.add(it.copy())
        }
        // The diff runs off the main thread and commits later. Until then, currentMembers and
        // getItemCount still reflect the previous list.
        differ.submitList(list)
    }

    /**
     * viewType is the layout id returned by getItemViewType. Each branch inflates that layout with
     * attachToRoot false, which RecyclerView requires, and wraps it in the holder that the bind
     * branch for the same id casts to.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.xarisanv2_item_add_member -> {
                AddMemberViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.xarisanv2_item_add_member,
                        parent, false
                    )
                ).apply {
                    // The click handler is attached once, at creation. It ignores both of its
                    // arguments and only calls onAddMemberClick, so it does not depend on the row
                    // position.
                    listen { _, _ ->
                        onAddMemberClick?.invoke()
                    }
                }
            }
            R.layout.xarisanv2_item_member_added_no_product -> {
                MemberAddedNoProductViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.xarisanv2_item_member_added_no_product,
                        parent, false
                    )
                )
            }
            R.layout.xarisanv2_item_member_product_added -> {
                // The holder casts this root to CardView, so the layout's root must be a CardView
                // or creation throws.
                val binding = PurchaseErrorBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.xarisanv2_item_member_product_added,
                        parent, false
                    )
                )
                MemberProductAddedViewHolder(binding)
            }
            R.layout.xarisanv2_item_member_product_added_with_promo_limit_exceed -> {
                // Same CardView root requirement as the plain product row. Only the binding type
                // differs.
                val binding = OrderProblemBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.xarisanv2_item_member_product_added_with_promo_limit_exceed,
                        parent, false
                    )
                )
                PromoLimitExceedViewHolder(
                    binding
                )
            }
            R.layout.xarisanv2_item_member_product_address_added -> {
                val binding = CheckoutSummaryBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.xarisanv2_item_member_product_address_added,
                        parent, false
                    )
                )
                // The same card is passed both as the view and to OrderResultViewHolder, which
                // becomes the holder's order renderer. The promo-limit variant below uses
                // SimpleOrderResultViewHolder on its own card instead.
                AddressAddedViewHolder(
                    binding.root as CardView,
                    OrderResultViewHolder(binding.root as CardView)
                )
            }
            R.layout.xarisanv2_item_member_product_address_added_promo_limit_exceed -> {
                val binding = ShippingAddressBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.xarisanv2_item_member_product_address_added_promo_limit_exceed,
                        parent, false
                    )
                )
                AddressAddedViewHolder(
                    binding.root as CardView,
                    SimpleOrderResultViewHolder(binding.root as CardView)
                )
            }
            R.layout.xarisanv2_new_item_member_product_address_added -> {
                val binding = ShippingCostCardBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.xarisanv2_new_item_member_product_address_added,
                        parent,
                        false
                    )
                )

                // Receives itemCount at creation time, not the row position, along with garveroType
                // and readOnly as they are at that moment.
                MemberInstallmentViewHolder(
                    binding,
                    IndexedViewHolder(itemCount, binding.root),
                    onDeleteMember,
                    onQuantityChanged,
                    onMemberSelected,
                    garveroType,
                    readOnly,
                    0,
                    false,
                    null
                )
            }
            R.layout.xarisanv2_item_order_failed -> {
                OrderFailedViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.xarisanv2_item_order_failed,
                        parent, false
                    )
                )
            }
            R.layout.xarisanv2_item_order_loading -> {
                OrderLoadingViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.xarisanv2_item_order_loading,
                        parent, false
                    )
                )
            }
            else -> {
                AddMemberViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.xarisanv2_item_add_more_member,
                        parent, false
                    )
                ).apply {
                    listen { _, _ ->
                        onAddMemberClick?.invoke()
                    }
                }
            }
        }
    }

    /**
     * The view type is recomputed for the position, and the holder is cast to the class that
     * onCreateViewHolder made for that type. If the two ever disagree, the cast throws. Listeners
     * are set again on every bind and read adapterPosition when clicked, not the bound position,
     * so they stay correct after rows move.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.xarisanv2_item_member_added_no_product -> {
                val member = currentMembers[position]
                val viewHolder = holder as MemberAddedNoProductViewHolder
                viewHolder.memberRenderer.bindMember(member, viewHolder.adapterPosition)
                with(viewHolder.itemView) {
                    // On a member with only a phone number, the select button calls
                    // onMemberSelected and the delete icon calls onDeleteMember.
                    findViewById<MsButton>(R.id.selectItemBtn)
                        .setOnClickListener {
                            onMemberSelected?.invoke(viewHolder.adapterPosition)
                        }
                    findViewById<ImageView>(R.id.deleteButton)
                        .setOnClickListener {
                            onDeleteMember?.invoke(viewHolder.adapterPosition)
                        }
                }
            }
            R.layout.xarisanv2_item_member_product_added -> {
                val member = currentMembers[position]
                val viewHolder = holder as MemberProductAddedViewHolder
                viewHolder.memberRenderer.bindMember(member, viewHolder.adapterPosition)
                viewHolder.itemRenderer.bindItem(member.item)
                viewHolder.quantityRenderer.bindQuantity(viewHolder.adapterPosition)
                // A second binding is taken over the same root just to reach installmentTv, which
                // PurchaseErrorBinding does not expose.
                val productSectionBinding = ProductItemBinding.bind(viewHolder.binding.root)
                // When purchase is not allowed, the error group shows, the installment text hides
                // and the input-address button is disabled. The out-of-stock message text is set
                // in both cases; only its group's visibility changes.
                val allowedToPurchase = member.item.purchaseLimit.isAllowedToPurchase()
                with(viewHolder.binding) {
                    purchaseErrorGroup.visibleIf(!allowedToPurchase)
                    productSectionBinding.installmentTv.visibleIf(allowedToPurchase)
                    errorMessage.text = viewHolder.itemView.context.getText(R.string.xarisanv2_msg_out_of_stock)
                    inputAddressButton.isEnabled = allowedToPurchase
                    // Changing the product goes to onMemberSelected, while the address button goes
                    // to onEditProduct.
                    changeProductButton.setOnClickListener {
                        onMemberSelected?.invoke(viewHolder.adapterPosition)
                    }
                    inputAddressButton.setOnClickListener {
                        onEditProduct?.invoke(viewHolder.adapterPosition)
                    }
                }
            }
            R.layout.xarisanv2_item_member_product_added_with_promo_limit_exceed -> {
                val member = currentMembers[position]
                val viewHolder = holder as PromoLimitExceedViewHolder
                viewHolder.memberRenderer.bindMember(member, viewHolder.adapterPosition)
                viewHolder.itemRenderer.bindItem(member.item)
                viewHolder.quantityRenderer.bindQuantity(viewHolder.adapterPosition)
                viewHolder.binding.changeProductButton.setOnClickListener {
                    onMemberSelected?.invoke(viewHolder.adapterPosition)
                }
            }
            R.layout.xarisanv2_item_member_product_address_added,
            R.layout.xarisanv2_item_member_product_address_added_promo_limit_exceed -> {
                val member = currentMembers[position]
                val viewHolder = holder as AddressAddedViewHolder
                viewHolder.memberRenderer.bindMember(member, viewHolder.adapterPosition)
                viewHolder.itemRenderer.bindItem(member.item)
                viewHolder.addressRenderer.bindAddress(member)
                viewHolder.quantityRenderer.bindQuantity(viewHolder.adapterPosition)
                (if (member.item.purchaseLimit.isAllowedToPurchase()) {
                    member.stateOrder
                } else {
                    GarveroOrderState.Completed
                })?.let { viewHolder.orderRenderer.render(it) }
                with(viewHolder) {
                    itemView.findViewById<View>(R.id.deleteButton)
                        .showIf(!readOnly)
                    itemView.findViewById<View>(R.id.editAddressButton)
                        .showIf(!readOnly)
                    // The ETA group shows only when garveroType is set. If eta is null the text is
                    // set to null.
                    itemView.findViewById<Group>(R.id.groupEta)
                        .visibleIf(garveroType != null)
                    // eta is parsed as HTML. A null garveroType or null eta sets the text to null.
                    itemView.findViewById<MsTextView>(R.id.txtEstimation).text = garveroType?.eta?.let {
                        it.parseAsHtml()
                    }
                    // The edit-address icon and the change-product button both call onEditProduct,
                    // not onMemberSelected.
                    itemView.findViewById<ImageView>(R.id.editAddressButton).setOnClickListener {
                        onEditProduct?.invoke(viewHolder.adapterPosition)
                    }
                    itemView.findViewById<MsButton>(R.id.changeProductBtn).setOnClickListener {
                        onEditProduct?.invoke(viewHolder.adapterPosition)
                    }
                }
            }
            R.layout.xarisanv2_new_item_member_product_address_added -> {
                val member = currentMembers[position]
                val viewHolder = holder as MemberInstallmentViewHolder
                // The installment holder fills itself, using the callbacks and flags it was given
                // in onCreateViewHolder.
                viewHolder.bind(member)
            }
            R.layout.xarisanv2_item_order_failed -> {
                val member = currentMembers[position]
                val viewHolder = holder as OrderFailedViewHolder
                viewHolder.memberRenderer.bindMember(member, viewHolder.adapterPosition)
                // Failed rows and loading rows always hide the delete button, whatever readOnly
                // is.
                viewHolder.itemView
                    .findViewById<ImageView>(R.id.deleteButton)
                    .showIf(false)
            }
            R.layout.xarisanv2_item_order_loading -> {
                val member = currentMembers[position]
                val viewHolder = holder as OrderLoadingViewHolder
                viewHolder.memberRenderer.bindMember(member, viewHolder.adapterPosition)
                with(viewHolder.itemView) {
                    findViewById<ImageView>(R.id.productThumbnail)
                        .loadImageUrl(member.item.imageUri)
                    findViewById<ImageView>(R.id.deleteButton)
                        .showIf(false)
                }
            }
            else -> {
                // Add-member rows carry no member data, and their click handler was already
                // attached at creation.
                holder as AddMemberViewHolder
            }
        }
    }

    /**
     * Maps each member type to a layout resource id, and that id is also the view type. For
     * example, HAVE_PRODUCT_AND_ADDRESS with an OrderCreated state whose order has at least one
     * product price gets the new installment layout. The same type with a null order, an empty
     * price list or any other state gets the older address layout.
     */
    override fun getItemViewType(position: Int): Int {
        val member = currentMembers[position]
        return when (member.type) {
            MemberUiType.HAVE_NO_DATA -> R.layout.xarisanv2_item_add_member
            MemberUiType.HAVE_ONLY_PHONE_NUMBER -> R.layout.xarisanv2_item_member_added_no_product
            MemberUiType.HAVE_PRODUCT_NO_ADDRESS -> R.layout.xarisanv2_item_member_product_added
            // A created order with product prices uses the new address layout.
            MemberUiType.HAVE_PRODUCT_AND_ADDRESS -> {
                // isNullOrEmpty is true when the order is null as well as when the list is empty.
                // So after .not(), this takes the new layout only if the order exists and has at
                // least one price.
                if (member.stateOrder is GarveroOrderState.OrderCreated && (member.stateOrder as GarveroOrderState.OrderCreated).order?.productPrices.isNullOrEmpty().not()) {
                    R.layout.xarisanv2_new_item_member_product_address_added
                } else {
                    R.layout.xarisanv2_item_member_product_address_added
                }
            }

            MemberUiType.HAVE_PRODUCT_PROMOTION_AND_ADDRESS -> {
                // The flag is checked first, so an exceeded promo limit takes the promo-limit
                // address layout even when a priced order has already been created.
                if (promoLimitExceeded) {
                    R.layout.xarisanv2_item_member_product_address_added_promo_limit_exceed
                } else if (member.stateOrder is GarveroOrderState.OrderCreated && (member.stateOrder as GarveroOrderState.OrderCreated).order?.productPrices.isNullOrEmpty().not()) {
                    R.layout.xarisanv2_new_item_member_product_address_added
                } else {
                    R.layout.xarisanv2_item_member_product_address_added
                }
            }

            // Without an address, a promotion member takes the promo-limit layout while the flag
            // is set and otherwise shares the plain product-added layout.
            MemberUiType.HAVE_PRODUCT_PROMOTION_NO_ADDRESS -> if (promoLimitExceeded) {
                R.layout.xarisanv2_item_member_product_added_with_promo_limit_exceed
            } else {
                R.layout.xarisanv2_item_member_product_added
            }

            MemberUiType.LOADING -> R.layout.xarisanv2_item_order_loading
            MemberUiType.FAILED -> R.layout.xarisanv2_item_order_failed
        }
    }

    /**
     * Used for every add-member layout. It needs no fields because binding does nothing for it.
     */
    inner class AddMemberViewHolder(view: View) : RecyclerView.ViewHolder(view)
    inner class MemberAddedNoProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val memberRenderer = MemberViewHolder(view)
    }

    /**
     * All three renderers work on the same root view, and the quantity renderer receives
     * onDeleteMember.
     */
    inner class MemberProductAddedViewHolder(val binding: PurchaseErrorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val memberRenderer = MemberViewHolder(binding.root)
        val itemRenderer = ItemViewHolder(binding.root as CardView)
        val quantityRenderer = BenefitUiType(binding.root, onDeleteMember)
    }

    inner class PromoLimitExceedViewHolder(val binding: OrderProblemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val memberRenderer = MemberViewHolder(binding.root)
        val itemRenderer = ItemViewHolder(binding.root as CardView)
        val quantityRenderer = BenefitUiType(binding.root, onDeleteMember)
    }

    /**
     * Implements OrderStateRenderer by delegating to orderRenderer. The holder therefore renders
     * order states with whichever renderer onCreateViewHolder chose for its layout.
     */
    inner class AddressAddedViewHolder(
        view: CardView,
        val orderRenderer: OrderStateRenderer
    ) : RecyclerView.ViewHolder(view), OrderStateRenderer by orderRenderer {
        val memberRenderer = MemberViewHolder(view)
        val itemRenderer = ItemViewHolder(view)
        val addressRenderer = ShippingAddressHolder(view)
        val quantityRenderer = BenefitUiType(view, onDeleteMember)
    }

    inner class OrderLoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val memberRenderer = MemberViewHolder(view)
    }

    inner class OrderFailedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val memberRenderer = MemberViewHolder(view)
    }

    /**
     * The count equals the differ's list size, with no extra footer row, so an add-member row
     * appears only as a HAVE_NO_DATA member inside the submitted list.
     */
    override fun getItemCount(): Int {
        return currentMembers.size
    }
}
