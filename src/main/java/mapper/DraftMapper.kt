/*
 * Turns draft API responses into UI models. Selector 0 builds a GroupRegistrationUiModel from a
 * draft detail response, and any other selector builds a DraftRkaUiModel from a DraftRkaDto. Both
 * branches cast the untyped input, so the caller must pair each selector with the matching
 * response type or the cast throws. Nullable DTO fields become empty strings, zeros, false or
 * default-constructed objects.
 */
package mapper

import app.mapping.Mapper
import garvero.DraftRkaUiModel
import id.belvotra.networkservice.dto.DraftRkaDto
import id.belvotra.voucher.domain.models.Voucher
import id.belvotra.xarisanv2.data.dto.draft.GetMelleNexDetailResponse
import id.belvotra.xarisanv2.domain.model.groupregistration.Address
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel
import id.belvotra.xarisanv2.domain.model.groupregistration.Item
import id.belvotra.xarisanv2.domain.model.groupregistration.Member

/**
 * The only state is the selector fixed at construction, so an instance takes the same branch on
 * every call.
 */
class DraftMapper(
    private val selector: Int
) : Mapper<Any?, Any> {

    override fun map(previousResult: Any?): Any {
        return when (selector) {
            0 -> {
                // The result is read without a null check, so selector 0 needs a non-null response
                // of exactly this type.
                val input = (previousResult as GetMelleNexDetailResponse).result

                val garveroType: String = input.garveroType.orEmpty()
                // A missing period becomes 5, the same count as the empty member slots created
                // below. It is exposed as garveroMemberCount.
                val period: Int = input.period ?: 5

                val inputVoucher = input.voucher
                // A voucher is built only when its id is non-null and not blank; a voucher with a
                // code but no id maps to null. startTime, serviceType, reward and endTime are not
                // taken from the draft.
                val voucher = if (!inputVoucher?.id.isNullOrBlank()) {
                    Voucher(
                        description = inputVoucher?.highlight.orEmpty(),
                        startTime = "",
                        serviceType = "",
                        code = inputVoucher?.code.orEmpty(),
                        imageUrl = inputVoucher?.imageUrl.orEmpty(),
                        reward = null,
                        highlight = inputVoucher?.description.orEmpty(),
                        id = inputVoucher?.id.orEmpty(),
                        endTime = null
                    )
                } else {
                    null
                }

                // Saved members map one to one in order. A null entry still yields a Member whose
                // address, item and strings take their defaults and whose isMumAddress is null.
                val members = input.members?.map {
                    // DTO districtId becomes subDistrictId and DTO subdistrictId becomes
                    // villageId. GroupRegistrationMapper applies the inverse pairing.
                    Member(
                        // Blank region ids fall back to placeholder values
                        address = it?.address?.let { address ->
                            Address(
                                address = address.streetAddress.orEmpty(),
                                addressNote = address.addressNote.orEmpty().ifBlank { "Sesuai Alamat" },
                                provinceId = address.provinceId.orEmpty().ifBlank { "provinceId" },
                                cityId = address.cityId.orEmpty().ifBlank { "cityId" },
                                subDistrictId = address.districtId.orEmpty().ifBlank { "subdistrictId" },
                                villageId = address.subdistrictId.orEmpty().ifBlank { "villageId" },
                                zipCode = address.postalCode.orEmpty(),
                                provinceName = address.provinceName.orEmpty(),
                                cityName = address.cityName.orEmpty(),
                                subDistrictName = address.districtName.orEmpty(),
                                villageName = address.subdistrictName.orEmpty(),
                                latitude = address.latitude ?: 0.0,
                                longitude = address.longitude ?: 0.0
                            )
                        } ?: Address(),
                        fullName = it?.name.orEmpty(),
                        item = it?.item?.let { item ->
                            Item(
                                bonus = item.bonus ?: 0L,
                                sku = item.code.orEmpty(),
                                discountPercentage = item.discountPercentage ?: 0,
                                fullPrice = item.fullPrice ?: 0L,
                                imageUri = item.imageUrl.orEmpty(),
                                isNonReward = item.isNonReward ?: false,
                                isPromotion = item.isPromotion ?: false,
                                name = item.name.orEmpty(),
                                perMemberPrice = item.perMemberPrice ?: 0L,
                                priceNormal = item.priceNormal ?: 0L,
                                purchaseLimit = item.purchaseLimit?.let { limit ->
                                    Item.PurchaseLimit(
                                        showRemainingPurchaseMessage = limit.showRemainingPurchaseMessage
                                            ?: false,
                                        remainingPurchase = limit.remainingPurchase
                                            ?: 0,
                                        remainingPurchaseMessage = limit.remainingPurchaseMessage.orEmpty()
                                    )
                                } ?: Item.PurchaseLimit()
                            )
                        } ?: Item(),
                        phoneNumber = it?.phoneNumber.orEmpty(),
                        isMumAddress = it?.isSentToMum,
                        id = it?.id.orEmpty()
                    )
                }?.toMutableList() ?: mutableListOf<Member>().apply {
                    // Without saved members, start with five empty slots
                    repeat(5) {
                        // Only a null members list gets five Member() slots; an empty non-null
                        // list stays empty. For example, members = [] yields zero slots.
                        add(Member())
                    }
                }

                // The draft's name is stored as id, and GroupRegistrationMapper sends it back as
                // name.
                return GroupRegistrationUiModel(
                    members = members,
                    garveroMemberCount = period,
                    garveroType = garveroType,
                    id = input.name,
                    voucher = voucher
                )
            }
            else -> {
                // Every non-zero selector lands here, so pairing such a selector with a detail
                // response throws ClassCastException.
                val input = previousResult as DraftRkaDto
                return DraftRkaUiModel(
                    rka = input.result?.rka ?: 0L,
                    discount = input.result?.discount ?: 0L,
                    details = input.result?.details.orEmpty().map {
                        // A null details list gives an empty list, and null numbers become 0. For
                        // example, a detail with only sequence 2 maps to sequence 2 with voucher,
                        // discount and finalRka all 0.
                        DraftRkaUiModel.Detail(
                            sequence = it.sequence ?: 0,
                            voucher = it.voucher ?: 0L,
                            discount = it.discount ?: 0L,
                            finalRka = it.finalRka ?: 0L
                        )
                    }
                )
            }
        }
    }
}
