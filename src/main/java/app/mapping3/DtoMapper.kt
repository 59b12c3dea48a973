/*
 * Implements Mapper with a single map() that casts its input to a type picked by kind, so an input
 * of the wrong type throws ClassCastException. Kinds 0, 1, 3 and 4 turn DTOs into shop, media,
 * timeline and reply models. Kind 2 goes the other way, turning a LoggedInUserDataModel into a
 * shared-preferences DTO, and every other kind maps post style backgrounds. In kinds 0, 1, 3 and
 * the style branch, nullable DTO values become empty strings, 0L, false or an empty list.
 */
package app.mapping3

import app.feed.StyleBackgroundModel
import app.media.ui.FullWidthImageProductRecommendationMediaDataUiModel
import app.mapping.Mapper
import app.user.LoggedInUserDataModel
import id.belvotra.arisanapi.data.dto.mapanshop.BelvotraShopSkuFirestoreDto
import id.belvotra.autopost.data.dtos.FullWidthImageProductRecommendationMediaDataDto
import id.belvotra.profile_api.dto.LoggedInUserDataSharedPrefDto
import id.belvotra.social.feature.community.data.dto.ZenteRiaToTimelineResultDto
import id.belvotra.social2.data.dto.discussion_replies.DiscussionRepliesDto
import id.belvotra.social_api.data.dto.PostStyleDto
import id.belvotra.socialproduct.domain.models.ImageModel
import id.belvotra.socialproduct.domain.models.BriteRia
import post.ProductReplyDiscussion
import zenteria.ZenteRiaResult
import shop.ShopSku

/**
 * Converts between data and domain objects; [kind] selects which conversion is applied.
 */
class DtoMapper(private val kind: Int) : Mapper<Any, Any> {
    /**
     * Kind is fixed per instance, so one DtoMapper performs only one conversion. The result is
     * typed Any, so callers must cast it.
     */
    override fun map(input: Any): Any {
        return when (kind) {
            0 -> {
                val dto = input as BelvotraShopSkuFirestoreDto
                // A document with every field missing still maps: sku and belvotraShopUrl become
                // empty strings, lowestPrice becomes 0L and isAvailableOnGarvero becomes false.
                ShopSku(
                    sku = dto.sku.orEmpty(),
                    lowestPrice = dto.lowest_price ?: 0L,
                    belvotraShopUrl = dto.belvotra_shop_url.orEmpty(),
                    isAvailableOnGarvero = dto.available_on_garvero ?: false,
                )
            }
            1 -> {
                val dto = input as FullWidthImageProductRecommendationMediaDataDto
                // A missing image gives an empty imageUrl, never null.
                FullWidthImageProductRecommendationMediaDataUiModel(
                    imageUrl = dto.image.orEmpty(),
                )
            }
            2 -> {
                val model = input as LoggedInUserDataModel
                // Fields are copied one to one with no defaults, so the DTO holds exactly the
                // model's values, nulls included.
                LoggedInUserDataSharedPrefDto(
                    id = model.id,
                    name = model.name,
                    title = model.title,
                    dob = model.dob,
                    email = model.email,
                    phoneNumber = model.phoneNumber,
                    profileImageURL = model.profileImageURL,
                    badgeImageURL = model.badgeImageURL,
                    scopes = model.scopes,
                )
            }
            3 -> {
                val dto = input as ZenteRiaToTimelineResultDto
                // A null result and a null postId both end as an empty postId, so callers cannot
                // tell these cases from a blank id.
                ZenteRiaResult(
                    postId = dto.result?.postId.orEmpty(),
                )
            }
            4 -> {
                val dto = input as DiscussionRepliesDto
                // Yields a list with one ProductReplyDiscussion per reply, in the same order;
                // replyReactionCount is always set to 0 here.
                dto.result.reply.map { reply: DiscussionRepliesDto.ResultDto.ReplyItemDto ->
                    ProductReplyDiscussion(
                        replyId = reply.id,
                        createdTime = reply.createdTime,
                        textContent = reply.textContent,
                        images = reply.images.map { image: DiscussionRepliesDto.ResultDto.ReplyItemDto.ImagesItemDto ->
                            ImageModel(
                                id = image.id,
                                main = image.main,
                                thumbnail = image.thumbnail,
                            )
                        },
                        replyOwner = reply.briteRia.let {
                            // The leader profile is rebuilt field by field, so each reply gets its
                            // own BriteRia instance.
                            BriteRia(
                                id = it.id,
                                name = it.name,
                                profileImageUrl = it.profileImageUrl,
                                badgeImageUrl = it.badgeImageUrl,
                                title = it.title,
                            )
                        },
                        likeReactionCount = reply.likeReactionCount,
                        liked = reply.liked,
                        pinned = reply.pinned,
                        replyReactionCount = 0,
                    )
                }
            }
            else -> {
                val dto = input as PostStyleDto
                // A null backgrounds list gives an empty list. A null entry still yields a
                // StyleBackgroundModel with all four strings empty, so the output is as long as
                // the input list.
                dto.backgrounds?.map { bg: PostStyleDto.Backgrounds? ->
                    StyleBackgroundModel(
                        code = bg?.code.orEmpty(),
                        name = bg?.name.orEmpty(),
                        image = bg?.image.orEmpty(),
                        thumbnail = bg?.thumbnail.orEmpty(),
                    )
                } ?: emptyList<StyleBackgroundModel>()
            }
        }
    }
}
