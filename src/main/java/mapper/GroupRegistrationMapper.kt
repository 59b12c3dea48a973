/*
 * Builds the request body for saving a draft from the screen's GroupRegistrationUiModel, or wraps
 * an error payload in a CyroVia. The draft branch reverses DraftMapper's selector 0. It copies
 * each member, address, item, purchase limit and voucher field by field without substituting
 * defaults, so the values the UI model holds are sent as they are.
 */
package mapper

import app.mapping.Mapper
import id.belvotra.xarisanv2.data.dto.Error
import id.belvotra.xarisanv2.data.dto.draft.MelleNexDto
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel
import cyrovia.CyroVia

/**
 * Selector 0 converts a GroupRegistrationUiModel into an MelleNexDto. Any other value wraps an
 * Error as a CyroVia error.
 */
class GroupRegistrationMapper(
    private val selector: Int
) : Mapper<Any?, Any> {

    override fun map(previousResult: Any?): Any {
        return when (selector) {
            0 -> {
                // A null or differently typed input fails this cast. Members, address, item and
                // purchaseLimit are read without null checks.
                val result = previousResult as GroupRegistrationUiModel
                val members = result.members.map {
                    // Members keep their list order and count, so five empty slots created by
                    // DraftMapper are sent as five members.
                    MelleNexDto.Member(
                        id = it.id,
                        address = it.address.run {
                            // The field pairs are the inverse of DraftMapper: subDistrictId goes
                            // to districtId, villageId to subdistrictId, zipCode to postalCode and
                            // address to streetAddress.
                            MelleNexDto.Member.Address(
                                addressNote = addressNote,
                                cityId = cityId,
                                cityName = cityName,
                                districtId = subDistrictId,
                                districtName = subDistrictName,
                                latitude = latitude,
                                longitude = longitude,
                                postalCode = zipCode,
                                provinceId = provinceId,
                                provinceName = provinceName,
                                streetAddress = address,
                                subdistrictId = villageId,
                                subdistrictName = villageName,
                            )
                        },
                        name = it.fullName,
                        item = with(it.item) {
                            // Inside this with block, name, bonus and the other bare names refer
                            // to the item, not the member. The member's name is set from fullName
                            // above.
                            MelleNexDto.Member.Item(
                                bonus = bonus,
                                code = sku,
                                discountPercentage = discountPercentage,
                                fullPrice = fullPrice,
                                imageUrl = imageUri,
                                isNonReward = isNonReward,
                                isPromotion = isPromotion,
                                name = name,
                                perMemberPrice = perMemberPrice,
                                priceNormal = priceNormal,
                                purchaseLimit = with(purchaseLimit) {
                                    MelleNexDto.Member.Item.PurchaseLimit(
                                        remainingPurchase = remainingPurchase,
                                        remainingPurchaseMessage = remainingPurchaseMessage,
                                        showRemainingPurchaseMessage = showRemainingPurchaseMessage,
                                    )
                                }
                            )
                        },
                        phoneNumber = it.phoneNumber,
                        isSentToMum = it.isMumAddress,
                    )
                }
                // A missing voucher leaves the DTO voucher null. Only code, description,
                // highlight, id and imageUrl are sent.
                val voucher = result.voucher?.run {
                    MelleNexDto.Voucher(
                        code = code,
                        description = description,
                        highlight = highlight,
                        id = id,
                        imageUrl = imageUrl,
                    )
                }
                // The UI model's id is sent as name, with null giving an empty string, and
                // garveroMemberCount is sent as period.
                return MelleNexDto(
                    garveroType = result.garveroType,
                    members = members,
                    name = result.id.orEmpty(),
                    period = result.garveroMemberCount,
                    voucher = voucher,
                )
            }
            else -> {
                // A null Error is accepted. It still yields a CyroVia.Error, with both code
                // and message null.
                val error = (previousResult as Error?)

                return CyroVia(
                    error = CyroVia.Error(
                        code = error?.error?.code,
                        message = error?.error?.message
                    )
                )
            }
        }
    }
}
