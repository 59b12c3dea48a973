/*
 * Converts a group detail network response into the UI model, turning nullable DTO fields into
 * non-null defaults such as empty strings and zero. `toUiModel` reads the group-level fields
 * first. It then walks the sequences sorted by number, building one `SequenceUiModel` per sequence
 * with its item, shipping, address and voucher data. Last, it maps the group's voucher list and
 * assembles the top-level model. The class keeps no state but the injected dispatcher provider, so
 * each call depends only on its argument.
 */
package id.belvotra.xarisanv2.domain.model.arisandetail

import garvero.GarveroDetailUiModel
import garvero.VoucherUiModel
import app.dispatch.DispatcherProvider
import id.belvotra.networkservice.dto.arisandetail.GarveroDetailResponseDto
import kotlinx.coroutines.withContext

class GarveroDetailMapper(private val dispatcherProvider: DispatcherProvider) {

    /**
     * Runs the whole mapping inside `withContext` on the default dispatcher. The caller suspends
     * until the finished model is returned.
     */
    suspend fun toUiModel(
        garveroDetailResponse: GarveroDetailResponseDto,
    ): GarveroDetailUiModel = withContext(dispatcherProvider.defaultDispatcher()) {
        var result = garveroDetailResponse.result
        val groupId = result.groupId.orEmpty()
        val groupCode = result.groupCode.orEmpty()
        // Money objects keep only their `units`, and a missing amount becomes 0. For example, a
        // null `totalPotentialBonus` gives a group bonus of 0.
        val totalBonusPotential = result.totalPotentialBonus?.units ?: 0
        val totalRefundAmount = result.refundAmount?.units ?: 0
        val garveroStatus = result.status.orEmpty()
        val garveroName = result.groupName.orEmpty()
        val garveroMumAddress = result.mumAddress.orEmpty()
        val garveroMumName = result.mumName.orEmpty()
        val paymentNote = result.paymentNote.orEmpty()
        val itemList = result.sequences
        val createdDate = result.createAt.orEmpty()
        // Both a null and a false `cancelButtonShown` give false.
        val isCancellable = result.cancelButtonShown == true

        val sequenceUiModelList = mutableListOf<SequenceUiModel>()

        // `sortedBy` on a nullable number puts sequences with a null number first. The sort is
        // stable, so equal numbers keep their response order.
        val sortedItemList = itemList.sortedBy { it.number }
        for ((index, item) in sortedItemList.withIndex()) {
            // The index comes from the sorted list while the bound comes from the original list.
            // Both lists have the same size, so only the final sorted element is marked last. With
            // three sequences, only sorted index 2 gets `isLast` true. An empty list skips the
            // loop and yields no sequences.
            val isLast = index == result.sequences.indices.last
            val order = item.order
            val orderItem = item.item

            val sequenceId = item.id.orEmpty()
            val orderId = order?.id.orEmpty()
            val orderItemId = order?.orderItemId.orEmpty()
            // A missing number becomes 0 here, although the sort above ordered it by the raw null.
            val sequenceNumber = item.number ?: 0
            val memberName = item.memberName.orEmpty()
            val memberPhone = item.memberPhone.orEmpty()
            val sequenceStatus = item.status.orEmpty()
            val showWinner = item.showWinner == true
            val potentialSequenceBonus = item.sequenceAmount?.units ?: 0
            val sequenceRefundAmount = item.amountRefund?.units ?: 0
            val sequenceDate = item.sequenceDate.orEmpty()

            val itemCode = orderItem?.code.orEmpty()
            val itemName = orderItem?.name.orEmpty()
            val itemBonus = orderItem?.memberSetoran?.units ?: 0
            val itemImageNormal = orderItem?.image?.urlNormal.orEmpty()
            val itemImageLarge = orderItem?.image?.urlLarge.orEmpty()
            val garveroItemPrice = orderItem?.price?.units ?: 0
            val garveroPotentialBonus = orderItem?.bonus?.units ?: 0
            // Unlike the other item amounts, the shipping cost is read from the order, not the
            // item.
            val garveroShippingCost = order?.shippingCost?.units ?: 0
            // The installment is built only when the item carries installment data; otherwise null
            // is passed on.
            val garveroProductInstallment = orderItem?.productInstallmentDto?.let {
                GarveroItemUiModel.GarveroProductInstallment(
                    it.currencyCode.orEmpty(),
                    it.nanos ?: 0,
                    it.units ?: 0,
                )
            }

            // Builds three entries in a fixed order: cost, discount, installment. Each missing
            // amount gives an empty currency code with zero nanos and units.
            val garveroItemShipping = orderItem?.shippingDto?.let {
                GarveroItemUiModel.GarveroShipping(
                    GarveroItemUiModel.GarveroShipping.GarveroShippingData(
                        it.shippingCost?.currencyCode.orEmpty(),
                        it.shippingCost?.nanos ?: 0,
                        it.shippingCost?.units ?: 0,
                    ),
                    GarveroItemUiModel.GarveroShipping.GarveroShippingData(
                        it.shippingDiscount?.currencyCode.orEmpty(),
                        it.shippingDiscount?.nanos ?: 0,
                        it.shippingDiscount?.units ?: 0,
                    ),
                    GarveroItemUiModel.GarveroShipping.GarveroShippingData(
                        it.shippingInstallment?.currencyCode.orEmpty(),
                        it.shippingInstallment?.nanos ?: 0,
                        it.shippingInstallment?.units ?: 0,
                    ),
                )
            }

            val garveroUiModel = GarveroItemUiModel(
                itemCode,
                itemName,
                itemBonus,
                itemImageNormal,
                itemImageLarge,
                garveroItemPrice,
                garveroPotentialBonus,
                garveroShippingCost,
                garveroProductInstallment,
                garveroItemShipping,
            )

            val province = order?.address?.provinceName.orEmpty()
            val city = order?.address?.cityName.orEmpty()
            val district = order?.address?.districtName.orEmpty()
            val subdistrict = order?.address?.subdistrictName.orEmpty()
            val postalCode = order?.address?.postalCode.orEmpty()
            val addressLine = order?.address?.addressLine.orEmpty()

            // `primary` is true only when `sendToMum` is exactly true.
            val shippingAddressInfo = DeliveryAddressUiModel(
                province = province,
                city = city,
                district = district,
                subDistrict = subdistrict,
                postalCode = postalCode,
                addressLine = addressLine,
                primary = item.sendToMum == true,
            )

            val etaInfo = item.etaInformation.orEmpty()
            val hasVoucher = item.hasVoucher == true
            // Only the first voucher on the sequence is read. A null or empty voucher list gives 0
            // for both the amount and the rewarded sequence.
            val voucherAmount = item.voucherUser?.firstOrNull()?.reward?.rewardAmount ?: 0
            val rewardedSequence = item.voucherUser?.firstOrNull()?.reward?.rewardedSequence ?: 0
            val sellingPrice = order?.sellingPrice?.units ?: 0
            // Only the last sequence carries the group's total potential bonus, and the others get
            // null. If the total has 50000 units, the last sequence gets 50000. Unlike the
            // group-level bonus, a missing total stays null here rather than becoming 0.
            val potentialBonus = if (isLast) result.totalPotentialBonus?.units else null
            sequenceUiModelList.add(
                SequenceUiModel(
                    sequenceId,
                    orderId,
                    orderItemId,
                    sequenceNumber,
                    memberName,
                    garveroUiModel,
                    showWinner,
                    sequenceStatus,
                    shippingAddressInfo,
                    memberPhone,
                    potentialSequenceBonus,
                    sequenceRefundAmount,
                    sequenceDate,
                    deliveryNote = result.deliveryNote,
                    paymentNote = paymentNote,
                    etaInformation = etaInfo,
                    hasVoucher = hasVoucher,
                    voucherAmount = voucherAmount,
                    voucherAtSequence = rewardedSequence,
                    orderSellingPrice = sellingPrice,
                    isLastSequence = isLast,
                    bonusFromProduct = potentialBonus,
                ),
            )
        }

        // Vouchers are mapped only when `hasVoucher` is true and the list is non-null. Any other
        // case yields null, not an empty list. Only the reward amount and message are defaulted to
        // empty strings; the other voucher fields pass through unchanged.
        val voucherUserList = if (result.hasVoucher == true && result.voucherUser != null) {
            result.voucherUser?.map {
                VoucherUiModel(
                    code = it.code,
                    description = it.description,
                    highlight = it.highlight,
                    id = it.id,
                    imageUrl = it.imageUrl,
                    reward = VoucherUiModel.Reward(
                        it.reward.amount.orEmpty(),
                        it.reward.message.orEmpty(),
                    ),
                    serviceType = it.serviceType,
                    startTime = it.startTime,
                )
            }
        } else null

        // Sequences appear in the sorted order built above. `bonusAmount` and `refundAmount` use
        // the 0 defaults taken from the group-level fields.
        return@withContext GarveroDetailUiModel(
            groupId = groupId,
            groupCode = groupCode,
            sequences = sequenceUiModelList,
            voucherUser = voucherUserList,
            refundAmount = totalRefundAmount,
            bonusAmount = totalBonusPotential,
            garveroStatus = garveroStatus,
            groupName = garveroName,
            garveroLeaderAddress = garveroMumAddress,
            garveroLeaderName = garveroMumName,
            createdAt = createdDate,
            cancelButtonShown = isCancellable,
        )
    }
}
