/*
 * Converts an untyped response into a domain or UI model, choosing the conversion by the
 * constructor's type code and casting the input to the matching DTO.
 */
package app.provider2

import contacts.PhoneContact
import id.belvotra.contact.data.dtos.CheckContactListResultDto
import id.belvotra.product_highlight_api.data.dto.ProductResponseDto
import id.belvotra.product_highlight_api.data.dto.PromotionPeriodsDto
import id.belvotra.splash.data.dto.SplashImageDto
import id.belvotra.splash.domain.model.SplashImage
import app.mapping.Mapper
import app.promotion.PromotionPeriodUiModel
import app.promotion.PromotionPeriodsUiModel

// type 0 maps contact check results, 1 maps promotion periods, any other value maps a splash image.
class ResponseMapper(val type: Int) : Mapper<Any, Any> {
    override fun map(input: Any): Any {
        return when (type) {
            0 -> {
                // A null result list gives an empty contact list instead of failing.
                val responses = (input as CheckContactListResultDto).results ?: emptyList()
                responses.map {
                    // Only the phone number and status come from the DTO, with nulls turned into
                    // empty strings, and the other fields get fixed defaults.
                    PhoneContact(0, it.phoneNumber.orEmpty(), "", null, "", it.status.orEmpty())
                }
            }
            1 -> {
                // A null result or periods list maps to no periods, and a missing server time
                // becomes 0.
                val promotionDto = (input as ProductResponseDto<*>).result as PromotionPeriodsDto?
                val dtoPeriods = promotionDto?.periods ?: emptyList()
                val serverCurrentTime = promotionDto?.serverCurrentTime ?: 0L
                val periods = dtoPeriods.map {
                    PromotionPeriodUiModel(
                        id = it.id.orEmpty(),
                        startTime = it.startTime ?: 0L,
                        endTime = it.endTime ?: 0L,
                        serverCurrentTime = serverCurrentTime,
                        name = it.name.orEmpty()
                    )
                }
                PromotionPeriodsUiModel(periods, serverCurrentTime)
            }
            else -> {
                // A wrong input type throws ClassCastException here, just as in the other
                // branches.
                val dto = input as SplashImageDto
                SplashImage(dto.imageVersion ?: 0, dto.imageUrl ?: "", dto.expiredAt ?: "")
            }
        }
    }
}
