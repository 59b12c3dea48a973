package app.feed.repository

import app.feed.LikeReactionExistModel
import app.feed.ReportReactionExistModel
import app.mapping.ApiResult
import id.belvotra.social_api.domain.model.FeedModel

/** The signed-in user's likes and reports on feed posts, sent to the server. */
interface FeedReactionRepository {
    suspend fun likePost(model: FeedModel): ApiResult<LikeReactionExistModel>

    suspend fun unlikePost(model: FeedModel): ApiResult<Unit>

    suspend fun reportPost(model: FeedModel, reason: String): ApiResult<ReportReactionExistModel>

    suspend fun unreportPost(model: FeedModel): ApiResult<Unit>

    fun getAccessToken(): String

    fun isLoggedIn(): Boolean
}
