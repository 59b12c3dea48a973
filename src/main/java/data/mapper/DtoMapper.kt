/*
 * Converts between DTOs and domain or UI models, one conversion per instance, chosen by the type
 * fixed at construction. map() casts its untyped input to the class that type expects, so an input
 * of the wrong class throws ClassCastException. Feed posts go through the static mapFeed. It
 * recurses into shared posts and calls mapBriteRia for the post, for each latest comment and for
 * each tag. toIntOrZero turns the counts, which arrive as strings, into Ints.
 */
package data.mapper

import app.balance.BelvotraBalanceMutationUiModel
import id.belvotra.frauddetection_api.data.dto.SubmitKycPhotoRequestDto
import id.belvotra.loginregister.data.dto.OnboardingScreenDto
import id.belvotra.loginregister.domain.model.OnboardingScreenModel
import id.belvotra.mapanbalance.model.dto.BalanceMutationResultDto
import id.belvotra.profile.models.identitiy.CustomerIdentity
import id.belvotra.profile_api.dto.CasResult
import id.belvotra.profile_api.dto.IdentityResultDto
import id.belvotra.social_api.data.dto.FeedResultDto
import id.belvotra.social_api.data.dto.BriteRiaDto
import id.belvotra.social_api.domain.model.CommentWithTagsModel
import id.belvotra.social_api.domain.model.FeedMediaModel
import id.belvotra.social_api.domain.model.FeedMetaDataModel
import id.belvotra.social_api.domain.model.FeedModel
import id.belvotra.social_api.domain.model.ImageUrlInfoModel
import id.belvotra.social_api.domain.model.LatestCommentsModel
import id.belvotra.social_api.domain.model.BriteRiaModel
import id.belvotra.social_api.domain.model.PostTitleUserModel
import id.belvotra.socialproduct.domain.models.BriteRia
import app.kyc.SubmitKycPhotoRequestModel
import app.mapping.Mapper
import app.util.AppUtils

/**
 * The type value makes each instance a fixed one-way converter: the same instance maps every input
 * the same way.
 */
class DtoMapper(val type: Int) : Mapper<Any, Any> {

    // type selects the mapping: 0 KYC photo request, 1 onboarding screens, 2 balance mutations,
    // 3 leader profile, 4 customer identity, anything else a feed
    @Suppress("UNCHECKED_CAST")
    override fun map(input: Any): Any {
        return when (type) {
            // The KYC request copies the selfie and KTP images straight across, with no checks.
            0 -> (input as SubmitKycPhotoRequestModel).run {
                SubmitKycPhotoRequestDto(selfieImage, ktpImage)
            }

            // Each onboarding entry maps in order, and every null text field becomes an empty
            // string.
            1 -> (input as List<OnboardingScreenDto>).map {
                OnboardingScreenModel(
                    it.backgroundUrl.orEmpty(), it.iconUrl.orEmpty(),
                    it.title.orEmpty(), it.description.orEmpty(), it.footerLeftText.orEmpty()
                )
            }.toList()

            // Account fields are copied unchanged; only each mutation's mutationDate is
            // reformatted, through AppUtils.toDateStringTz.
            2 -> (input as BalanceMutationResultDto).run {
                BelvotraBalanceMutationUiModel(
                    BelvotraBalanceMutationUiModel.Data(
                        BelvotraBalanceMutationUiModel.Account(
                            data.account.phoneNumber,
                            data.account.balanceEnd,
                            data.account.createdAt,
                            data.account.balanceStart,
                            data.account.createdBy,
                            data.account.month,
                            data.account.balanceCurrent,
                            data.account.year,
                            data.account.id
                        ),
                        data.mutations.map {
                            // One Mutation is built per entry in data.mutations, in the same
                            // order.
                            BelvotraBalanceMutationUiModel.Mutation(
                                it.mutationAmount,
                                it.monthlyAccountId,
                                it.createdAt,
                                AppUtils.toDateStringTz(it.mutationDate),
                                it.createdBy,
                                it.translatedDescription,
                                it.originalDescription,
                                it.id
                            )
                        }
                    )
                )
            }

            // Fully qualified because the imported BriteRiaDto is a different class, the one
            // mapBriteRia reads.
            3 -> (input as id.belvotra.socialproduct.data.dto.BriteRiaDto).run {
                // Null fields become empty strings, so the BriteRia never carries nulls.
                BriteRia(
                    id.orEmpty(),
                    name.orEmpty(),
                    profileImageUrl.orEmpty(),
                    badgeImageUrl.orEmpty(),
                    title.orEmpty()
                )
            }

            4 -> {
                (input as CasResult<*>).run {
                    // This return leaves map() directly. A null result or a null identity yields a
                    // CustomerIdentity of five empty strings, while a non-null result of another
                    // class throws.
                    return (result as IdentityResultDto?)?.identity?.run {
                        CustomerIdentity(
                            number.orEmpty(),
                            name.orEmpty(),
                            gender.orEmpty(),
                            birthDate.orEmpty(),
                            fullAddress.orEmpty()
                        )
                    } ?: CustomerIdentity("", "", "", "", "")
                }
            }

            else -> {
                // Any type not matched above lands here, negative values included.
                mapFeed(input as FeedResultDto)
            }
        }
    }

    companion object {
        /**
         * The post id falls back to id when postId is null or empty: postId "" with id "p7" gives
         * "p7". Nested sharedPostData is mapped by calling mapFeed again, so a share of a share
         * recurses one level per share. Missing lists become empty, missing flags become false,
         * and a missing riskFactor or score becomes 0.0.
         */
        @JvmStatic
        fun mapFeed(feedResult: FeedResultDto): FeedModel = FeedModel(
            feedResult.postId.orEmpty().ifEmpty { feedResult.id.orEmpty() },
            feedResult.imageURLInfo?.map {
                ImageUrlInfoModel(it.index, it.url.orEmpty())
            }.orEmpty(),
            feedResult.likeReactionId,
            feedResult.reportReactionCount.toIntOrZero(),
            feedResult.sharedByMe ?: false,
            feedResult.sharedPostData?.let { mapFeed(it) },
            feedResult.media?.filterNotNull()?.map {
                // Null media entries are dropped first. An entry with null data keeps every field
                // null except isPromotion, which becomes false.
                FeedMediaModel(
                    it.type,
                    it.data?.image,
                    it.data?.shareableImage,
                    it.data?.backgroundTextImage,
                    it.data?.highlightImage,
                    it.data?.price,
                    it.data?.discountPrice,
                    it.data?.discountPercentage,
                    it.data?.name,
                    it.data?.isPromotion ?: false,
                    it.data?.sku,
                    it.data?.url
                )
            }.orEmpty(),
            feedResult.metaData?.let {
                // Unlike the lists, missing metadata stays null rather than becoming an empty
                // value.
                FeedMetaDataModel(
                    it.favicon,
                    it.imageUrl,
                    it.siteName,
                    it.description,
                    it.title,
                    it.mediaType,
                    it.url
                )
            },
            feedResult.reportReactionId,
            feedResult.isDeleted ?: false,
            feedResult.likeReactionCount.toIntOrZero(),
            feedResult.communityName,
            feedResult.postTitle?.users?.filterNotNull()?.map { PostTitleUserModel(it.id.orEmpty(), it.name.orEmpty()) }
                .orEmpty(),
            feedResult.postTitle?.reactionCount ?: 0,
            feedResult.postTitle?.reactionType,
            feedResult.communityId,
            feedResult.event,
            feedResult.riskFactor ?: 0.0,
            mapBriteRia(feedResult.briteRia),
            feedResult.commentReactionCount.toIntOrZero(),
            feedResult.isPinned ?: false,
            feedResult.groupPostId.orEmpty(),
            feedResult.shareReactionCount.toIntOrZero(),
            feedResult.textContent.orEmpty(),
            feedResult.label,
            feedResult.originalPostedTime,
            feedResult.actorId.orEmpty(),
            feedResult.imageURLs.orEmpty(),
            feedResult.latestComments?.filterNotNull()?.map {
                // Each tag's type is uppercased and compared with the CommentType constant names,
                // so "link" matches only a constant named LINK. A null or unmatched type falls
                // back to UNKNOWN.
                LatestCommentsModel(
                    it.originalPostedTime.orEmpty(),
                    mapBriteRia(it.briteRia),
                    it.commentId.orEmpty(),
                    it.textContent.orEmpty(),
                    it.time.orEmpty(),
                    it.time.orEmpty(),
                    it.commentWithTags?.filterNotNull()?.map { item ->
                        CommentWithTagsModel(
                            item.text.orEmpty(),
                            CommentWithTagsModel.CommentType.values().find { e ->
                                e.name == item.type.orEmpty().uppercase()
                            } ?: CommentWithTagsModel.CommentType.UNKNOWN,
                            mapBriteRia(item.tagBriteRia)
                        )
                    }.orEmpty()
                )
            }.orEmpty(),
            feedResult.isSpam ?: false,
            feedResult.time.orEmpty(),
            feedResult.score ?: 0.0,
            feedResult.postActionURL.orEmpty()
        )

        /**
         * A null DTO, or null fields, give a BriteRiaModel of empty strings, so callers never get
         * null.
         */
        @JvmStatic
        fun mapBriteRia(briteRiaDto: BriteRiaDto?) =
            BriteRiaModel(
                briteRiaDto?.name.orEmpty(),
                briteRiaDto?.id.orEmpty(),
                briteRiaDto?.title.orEmpty(),
                briteRiaDto?.profileImageURL.orEmpty(),
                briteRiaDto?.badgeImageURL.orEmpty()
            )

        /**
         * Null, non-numeric or out-of-Int-range text gives 0: "42" gives 42, while "4.2" and "abc"
         * give 0.
         */
        @JvmStatic
        fun String?.toIntOrZero() = this?.toIntOrNull() ?: 0
    }

}
