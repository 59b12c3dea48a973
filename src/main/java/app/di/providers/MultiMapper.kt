/*
 * Uses the kind fixed at construction to turn one of two DTO shapes into domain data, and hands
 * nested objects to the single injected mapper. The input must match the kind, because each branch
 * casts it directly and a mismatch throws ClassCastException.
 */
package app.di.providers

import id.belvotra.product_review.data.dto.CreateReviewDiscussionDto
import id.belvotra.social_api.data.dto.FeedResultDto
import id.belvotra.social_api.data.dto.SocialApiResult
import id.belvotra.social_api.domain.model.FeedModel
import id.belvotra.socialproduct.domain.models.ImageModel
import id.belvotra.socialproduct.domain.models.BriteRia
import app.mapping.Mapper
import app.social.model.ReviewDiscussion

/**
 * Kind 0 maps a created review discussion with a leader profile mapper;
 * any other kind maps a social feed result with a feed mapper.
 */
class MultiMapper(val mapper: Mapper<Any, Any?>, val kind: Int) : Mapper<Any, Any> {
    override fun map(input: Any): Any {
        return when (kind) {
            0 -> {
                // Every field is read through dto.result?.discussion, so a missing result or
                // discussion still yields a ReviewDiscussion of zeros, false values, empty strings
                // and an empty image list.
                val dto = (input as CreateReviewDiscussionDto)

                ReviewDiscussion(
                    createdTime = dto.result?.discussion?.createdTime ?: 0L,
                    id = dto.result?.discussion?.id ?: "",
                    images = dto.result?.discussion?.images?.map {
                        ImageModel(
                            id = it.id ?: "",
                            main = it.main ?: "",
                            thumbnail = it.thumbnail ?: ""
                        )
                    } ?: emptyList(),
                    briteRia = dto.result?.discussion?.briteRia?.let { mapper.map(it) as BriteRia? }
                        ?: BriteRia("", "", "", "", ""),
                    likeReactionCount = dto.result?.discussion?.likeReactionCount ?: 0,
                    liked = dto.result?.discussion?.liked ?: false,
                    pinned = dto.result?.discussion?.pinned ?: false,
                    replyReactionCount = dto.result?.discussion?.replyReactionCount ?: 0,
                    textContent = dto.result?.discussion?.textContent ?: "",
                    sku = dto.result?.discussion?.sku ?: "",
                    productId = dto.result?.discussion?.productId ?: "",
                    review = null,
                )
            }

            else -> {
                // Each feed entry is mapped and cast to FeedModel?, so nulls returned by the
                // delegate are kept in the list, and a null results field yields an empty list.
                val dto =
                    (input as SocialApiResult<List<FeedResultDto>>).results?.map { mapper.map(it) as FeedModel? }
                        ?: emptyList<FeedModel>()
                dto
            }
        }
    }
}
