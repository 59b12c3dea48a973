/*
 * Holds one group registration as a list of member slots plus draw size, voucher and type, and
 * provides helpers that fill slots and aggregate over the members. The members start as
 * DEFAULT_GARVERO_MEMBER_COUNT default Member() entries. addMembers, updateOrderStateByIdMember,
 * updatePurchaseLimit and updateSelectedProducts all change that shared list in place. The totals
 * and readiness checks read the same list, so their results depend on which updates ran before
 * them.
 */
package id.belvotra.xarisanv2.domain.model.groupregistration

import androidx.annotation.Keep
import app.garvero.model.GarveroBenefitUiModel
import app.arisanorder.GarveroOrderState
import id.belvotra.voucher.domain.models.Voucher
import cyrovia.CyroVia

@Keep
data class GroupRegistrationUiModel(
  var uid: String? = null,
  var id: String? = null,
  var drawPeriod: Int = 2,
  var phoneNumber: String = "",
  var startDate: String = "",
  var requestId: String = "",
  var members: MutableList<Member> = MutableList(DEFAULT_GARVERO_MEMBER_COUNT) { Member() },
  var garveroMemberCount: Int = DEFAULT_GARVERO_MEMBER_COUNT,
  var voucher: Voucher? = null,
  var garveroType: String = "",
) {
  companion object {
    private const val GARVERO_1_MONTH = "garvero_1_months"
    const val DEFAULT_GARVERO_MEMBER_COUNT = 5
  }

  // Returns -1 when no slot has type HAVE_NO_DATA, so callers must check for -1 before using the
  // result as an index.
  private fun findFirstNoDataIndex() =
    members.indexOfFirst { it.type == Member.Type.HAVE_NO_DATA }

  // Fills empty slots first; members beyond the garvero size are appended.
  fun addMembers(newMembers: List<Member>) {
    // The first empty slot must exist and lie inside the garvero size. Otherwise every new member
    // is appended after the existing ones.
    if (findFirstNoDataIndex() < garveroMemberCount && findFirstNoDataIndex() != -1) {

      for (newMember in newMembers) {
        // The empty index is looked up again on each pass because the previous pass may have
        // filled a slot. Example: garveroMemberCount 5 with empty slots at 3 and 4, adding three
        // members puts the first at 3 and the second at 4; the third finds -1, gets position 5 and
        // is appended.
        val insertPosition =
          if (findFirstNoDataIndex() < 0) members.size else findFirstNoDataIndex()

        if (insertPosition < garveroMemberCount) {
          // Removing and then adding at the same index replaces the empty slot, so the list size
          // does not change.
          members.removeAt(insertPosition)
          members.add(insertPosition, newMember)
        } else {
          members.add(newMember)
        }
      }
    } else {
      members.addAll(newMembers)
    }
  }

  fun calculatePromoItems(): Int =
    members.count { it.item.isPromotion }

  fun getAddedSkus() = members.filter { it.item.sku.isNotBlank() }.map { it.item.sku }

  fun getNumberOfMembersHaveData() = members.filter { it.type != Member.Type.HAVE_NO_DATA }.size

  fun getNumberOfEmptySlot() = members.size - getNumberOfMembersHaveData()

  fun getOrderIds(): List<String> {
    val stateOrders = members.map { it.stateOrder }
    val orderCreated = stateOrders.filterIsInstance<GarveroOrderState.OrderCreated>()
    // Only members whose state is OrderCreated and whose order is non-null contribute an id; all
    // others are skipped.
    val ids = orderCreated.mapNotNull { it.order?.id }
    return ids
  }

  fun updateOrderStateByIdMember(memberId: String, state: GarveroOrderState) {
    // Only the first member with a matching id is updated; an unknown id changes nothing.
    members.find { it.id == memberId }
      ?.let { member ->
        member.stateOrder = state
      }
  }

  fun getTotalShippingCost(): Long {
    var totalShippingCost = 0L

    members.forEach { member ->
      val shippingCost = (member.stateOrder as? GarveroOrderState.OrderCreated)
        ?.order
        ?.productPrices
        ?.find { it.tenor == garveroMemberCount }
        ?.shippingCost ?: 0L

      totalShippingCost += shippingCost
    }
    return totalShippingCost
  }

  fun getTotalTransaction(garveroBenefit: GarveroBenefitUiModel?): Long {
    // committedGtv is text; a null benefit or a value that cannot be parsed counts as 0, so only
    // shipping is returned.
    return (garveroBenefit?.committedGtv?.toLongOrNull() ?: 0L) + getTotalShippingCost()
  }

  fun updatePurchaseLimit(purchaseLimits: List<CyroVia.PurchaseLimit>) {
    // When productCode values repeat, only the first limit in each group is applied. Members whose
    // sku has no entry keep their current limit.
    val purchaseLimitMap = purchaseLimits.groupBy { it.productCode }

    members.forEach { member ->
      purchaseLimitMap[member.item.sku]
        ?.firstOrNull()
        ?.let { purchaseLimit ->
          member.item.purchaseLimit = Item.PurchaseLimit(
            showRemainingPurchaseMessage = purchaseLimit.showRemainingPurchaseMessage,
            remainingPurchase = purchaseLimit.remainingPurchase,
            remainingPurchaseMessage = purchaseLimit.remainingPurchaseMessage
          )
        }
    }
  }

  fun updateSelectedProducts(item: Item) {
    val matchingMembers = members.filter { it.item.sku == item.sku }

    // Values are copied into each matching member's existing item and its purchaseLimit object
    // rather than replacing those objects.
    matchingMembers.forEach { member ->
      member.item.apply {
        sku = item.sku
        imageUri = item.imageUri
        name = item.name
        fullPrice = item.fullPrice
        bonus = item.bonus
        isWeekly = item.isWeekly
        isOutOfStock = item.isOutOfStock
        perMemberPrice = item.perMemberPrice
        isPromotion = item.isPromotion
        priceNormal = item.priceNormal
        discountPercentage = item.discountPercentage

        purchaseLimit.remainingPurchase = item.purchaseLimit.remainingPurchase
        purchaseLimit.showRemainingPurchaseMessage = item.purchaseLimit.showRemainingPurchaseMessage
        purchaseLimit.remainingPurchaseMessage = item.purchaseLimit.remainingPurchaseMessage
      }
    }
  }

  fun getVoucherCode(): String? = voucher?.code

  // True only when every member has a non-blank sku; an empty member list also gives true.
  fun isAllMemberHaveSku(): Boolean = getAddedSkus().size == members.size

  fun isAllOrderCreated(): Boolean = members.all(Member::isOrderCreated)

  fun isAllSelectedProductReadyToPurchase(): Boolean {
    return members.all { it.item.purchaseLimit.isAllowedToPurchase() }
  }

  fun isHaveVoucherCode(): Boolean = voucher != null

  fun isOneMonthGarvero(): Boolean = garveroType == GARVERO_1_MONTH
}
