/*
 * Exposes promotion-period data from PromotionApi as ApiResult-wrapped UI models. Each method
 * hands its arguments unchanged to one PromotionApi call inside a network helper. The two read
 * methods pass their responses through their injected mappers. The reminder update uses the helper
 * that takes no mapper and yields only Unit. No state is kept between calls, so the methods can be
 * called in any order.
 */
package id.belvotra.product_highlight_api.data.repository.promotion

import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.product_highlight_api.data.dto.ProductResponseDto
import id.belvotra.product_highlight_api.data.dto.PromotionPeriodDetailDto
import id.belvotra.product_highlight_api.data.dto.PromotionPeriodsDto
import app.mapping.ApiResult
import app.mapping.Mapper
import velraRio.PromotionApi
import app.promotion.PromotionPeriodDetailUiModel
import app.promotion.PromotionPeriodsUiModel
import promotion.PromotionPeriodsRepository

class PromotionPeriodsRepositoryImpl (
    private val productService: PromotionApi,
    private val promotionPeriodsMapper: Mapper<ProductResponseDto<PromotionPeriodsDto>, PromotionPeriodsUiModel>,
    private val promotionPeriodDetailMapper: Mapper<PromotionPeriodDetailDto, PromotionPeriodDetailUiModel>
): PromotionPeriodsRepository {

    override suspend fun getPromotionPeriods(): ApiResult<PromotionPeriodsUiModel?> {
        return safeApiCallWithConverter(promotionPeriodsMapper) { productService.getPromotionPeriods() }
    }

    override suspend fun getPromotionPeriodDetail(
        promotionPeriodId: String,
        formattedDate: String
    ): ApiResult<PromotionPeriodDetailUiModel?> {
        // The period id and the already formatted date string go to the API exactly as received,
        // so the caller must supply the date in the format the endpoint expects.
        return safeApiCallWithConverter(promotionPeriodDetailMapper) {
            productService.getPromotionPeriodDetail(promotionPeriodId, formattedDate)
        }
    }

    override suspend fun updateRemind(promotionPeriodId: String, timeZone: String): ApiResult<Unit> {
        // Returns ApiResult<Unit>, so callers learn only whether setting the reminder succeeded or
        // failed, with no response data.
        return safeApiCall { productService.setPromotionReminder(promotionPeriodId, timeZone) }
    }
}
