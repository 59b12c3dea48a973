/*
 * Five mappers turn placeholder, product recommendation media, phone contact, promotion period and
 * profile deletion data into app models, filling most missing values with "", 0, 0L, false or
 * empty lists. Only PostPlaceholderMapper depends on another mapper: it takes the media mapper in
 * its constructor and runs it on each media entry. The others are self-contained and keep no
 * state. Each map call reads its input once and builds a new model, so instances can be shared.
 */
package app.mapping2

import app.entity.PhoneContactEntity
import app.mapping.Mapper
import app.post.model.PostPlaceholder
import app.promotion.PromotionPeriodDetailUiModel
import app.promotion.PromotionPeriodUiModel
import app.media.ui.ProductDetailProductRecommendationMediaDataUiModel
import contacts.PhoneContact
import id.belvotra.autopost.data.dtos.PostTemplatePlaceholderDto
import id.belvotra.autopost.data.dtos.ProductDetailProductRecommendationMediaDataDto
import id.belvotra.autopost.data.dtos.ProductRecommendationMediaDto
import id.belvotra.autopost.domain.models.product_recommendation_media.ProductRecommendationMediaUiModel
import id.belvotra.product_highlight_api.data.dto.PromotionPeriodDetailDto
import id.belvotra.profile.models.profile.DeleteProfileResponseModel
import id.belvotra.profile_api.dto.CasResult
import id.belvotra.profile_api.dto.DeleteProfileResponseDto

/**
 * The injected media mapper is this class's only collaborator, and it is never called for a null
 * media entry.
 */
class PostPlaceholderMapper(
    private val productRecommendationMediaMapper: Mapper<ProductRecommendationMediaDto, ProductRecommendationMediaUiModel>,
) :
    Mapper<PostTemplatePlaceholderDto, PostPlaceholder> {
    /**
     * A null at any level from result down to placeholder yields all-default fields rather than
     * failing.
     */
    override fun map(input: PostTemplatePlaceholderDto): PostPlaceholder {
        // mapNotNull drops null elements inside media and tags while keeping their order, so a
        // media list [a, null, b] gives two mapped items. Neither list is ever returned as null.
        return PostPlaceholder(
            event = input.result?.placeholder?.event ?: "",
            label = input.result?.placeholder?.label ?: "",
            media = input.result?.placeholder?.media?.mapNotNull { it?.let { media -> productRecommendationMediaMapper.map(media) } } ?: listOf(),
            status = input.result?.placeholder?.status ?: "",
            tags = input.result?.placeholder?.tags?.mapNotNull { it } ?: listOf(),
        )
    }
}

/**
 * Arguments are positional; the ninth is always false and no field of the dto feeds it.
 */
class ProductTypeMapper :
    Mapper<ProductDetailProductRecommendationMediaDataDto, ProductDetailProductRecommendationMediaDataUiModel> {
    override fun map(input: ProductDetailProductRecommendationMediaDataDto): ProductDetailProductRecommendationMediaDataUiModel {
        // Numbers default to 0 and isPromotion to false, so a dto with price null and
        // discountPrice 5000 gives a model with price 0 and discount price 5000.
        return ProductDetailProductRecommendationMediaDataUiModel(
            input.name ?: "",
            input.sku ?: "",
            input.image ?: "",
            input.url ?: "",
            input.price ?: 0,
            input.isPromotion ?: false,
            input.discountPrice ?: 0,
            input.discountPercentage ?: 0,
            false,
            input.backgroundTextImage ?: "",
        )
    }
}

/**
 * id, number and label pass through unchanged; only type, displayName and photoUri get defaults.
 */
class PhoneContactMapper : Mapper<PhoneContactEntity, PhoneContact> {
    override fun map(input: PhoneContactEntity): PhoneContact {
        // thumbnailUri and phoneTypeCustomLabel are passed on as they are and may reach
        // PhoneContact as null. phoneType falls back to 0, and phoneNumber, contactName and status
        // fall back to an empty string.
        return PhoneContact(
            input.phoneType ?: 0,
            input.phoneNumber ?: "",
            input.contactName ?: "",
            input.thumbnailUri,
            input.phoneTypeCustomLabel,
            input.status ?: "",
        )
    }
}

/**
 * isReminder defaults to false. A null result gives a period with an empty id and name and every
 * time set to 0L.
 */
class PromotionPeriodDetailMapper : Mapper<PromotionPeriodDetailDto, PromotionPeriodDetailUiModel> {
    override fun map(input: PromotionPeriodDetailDto): PromotionPeriodDetailUiModel {
        // currentTime goes both into the period model and at top level, and missing times become
        // 0L.
        return PromotionPeriodDetailUiModel(
            input.result?.isReminder ?: false,
            PromotionPeriodUiModel(
                input.result?.period?.id ?: "",
                input.result?.period?.startTime ?: 0L,
                input.result?.period?.endTime ?: 0L,
                input.result?.serverCurrentTime ?: 0L,
                input.result?.period?.name ?: "",
            ),
            input.result?.serverCurrentTime ?: 0L,
        )
    }
}

/**
 * Missing data yields an empty status.
 */
class DeleteProfileResponseMapper :
    Mapper<CasResult<DeleteProfileResponseDto>, DeleteProfileResponseModel> {
    override fun map(input: CasResult<DeleteProfileResponseDto>): DeleteProfileResponseModel {
        // Only result.status is read from the CasResult; nothing else in it affects the model.
        return DeleteProfileResponseModel(input.result?.status ?: "")
    }
}
