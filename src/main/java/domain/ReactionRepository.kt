package domain

import app.mapping.ApiResult

/** Likes and reports on a product post; ReactionRepositoryImpl is the app's implementation. */
interface ReactionRepository {
    suspend fun unlikePost(postId: String): ApiResult<Unit>

    suspend fun likePost(postId: String): ApiResult<Unit>

    suspend fun reportPost(postId: String, reason: String): ApiResult<Unit>
}
