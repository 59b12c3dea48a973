/*
 * Sends like, unlike, report and unreport requests for a feed post through SocialFeedApi and
 * returns each outcome as an ApiResult. Like and report build a request body with the current
 * user's profile, looked up in briteRiaDao by the getAccessToken string, plus the post owner's id
 * and any shared post id. The injected mappers turn each ReactionExistDto response into a domain
 * model. Unlike and unreport send only identifiers taken from the FeedModel.
 */
package id.belvotra.social_api.data.repository

import app.contacts.data.BriteRiaDao
import app.entity.LeaderProfileEntity
import app.feed.LikeReactionExistModel
import app.feed.ReportReactionExistModel
import app.feed.repository.FeedReactionRepository
import app.mapping.ApiResult
import app.mapping.Mapper
import app.prefs.PreferenceStore
import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.social_api.data.dto.BriteRiaDto
import id.belvotra.social_api.data.dto.ReactionExistDto
import id.belvotra.social_api.data.dto.ReactionRequestDto
import id.belvotra.social_api.data.dto.ReportRequestDto
import id.belvotra.social_api.domain.model.FeedModel
import social.feed.api.SocialFeedApi

class FeedReactionRepositoryImpl(
    private val service: SocialFeedApi,
    private val msaPrefs: PreferenceStore,
    private val briteRiaDao: BriteRiaDao,
    private val likeReactionExistMapper: Mapper<ReactionExistDto, LikeReactionExistModel>,
    private val reportReactionExistMapper: Mapper<ReactionExistDto, ReportReactionExistModel>
) : FeedReactionRepository {

    /**
     * postUserId is the post's briteRia id, while userId is the string read from the preference
     * store.
     */
    override suspend fun likePost(model: FeedModel): ApiResult<LikeReactionExistModel> {
        val requestDto = ReactionRequestDto(
            briteRia = getBriteRiaDto(),
            postId = model.postId,
            postUserId = model.briteRia.id,
            sharedPostId = model.sharedPostData?.postId,
            userId = getAccessToken()
        )

        return safeApiCallWithConverter(likeReactionExistMapper) {
            service.likePost(model.postId, requestDto)
        }
    }

    override suspend fun unlikePost(model: FeedModel): ApiResult<Unit> {
        return safeApiCall {
            // A missing likeReactionId is sent as an empty string rather than null, and userId
            // here is the post's briteRia id, unlike in likePost.
            service.deleteLike(
                postId = model.postId,
                likeReactionId = model.likeReactionId.orEmpty(),
                userId = model.briteRia.id
            )
        }
    }

    /**
     * Builds the same fields as likePost, plus the free-text reason.
     */
    override suspend fun reportPost(model: FeedModel,reason: String): ApiResult<ReportReactionExistModel> {
        val requestDto = ReportRequestDto(
            briteRia = getBriteRiaDto(),
            postId = model.postId,
            postUserId = model.briteRia.id,
            sharedPostId = model.sharedPostData?.postId,
            userId = getAccessToken(),
            reason = reason

        )
        return safeApiCallWithConverter(reportReactionExistMapper) {
            service.reportPost(model.postId, requestDto)
        }
    }

    override suspend fun unreportPost(model: FeedModel): ApiResult<Unit> {
        return safeApiCall {
            // Identifies the report only by the post id and the post's briteRia id.
            service.deletePostReport(model.postId, model.briteRia.id)
        }
    }

    /**
     * Returns the preference store's phone number, or an empty string when none is stored; both
     * request builders send this value as userId.
     */
    override fun getAccessToken(): String = msaPrefs.getPhoneNumber() ?: ""

    override fun isLoggedIn(): Boolean = msaPrefs.isSoundEnabled()

    /**
     * When no profile matches, every field of the returned BriteRiaDto is null and no error is
     * raised.
     */
    private suspend fun getBriteRiaDto(): BriteRiaDto {
        val profile = getBriteRia(getAccessToken())
        return BriteRiaDto(
            name = profile?.name,
            id = profile?.id,
            title = profile?.title,
            profileImageURL = profile?.profileImageURL,
            badgeImageURL = profile?.badgeImageURL
        )
    }

    /**
     * Only the first profile returned for the key is used, and an empty list gives null.
     */
    private suspend fun getBriteRia(accessToken: String): LeaderProfileEntity? =
        briteRiaDao.getProfiles(accessToken).firstOrNull()
}
