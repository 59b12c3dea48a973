/*
 * Sends like, unlike and report actions for a post to the reaction service. Each call goes through
 * safeApiCall and returns an ApiResult with no payload.
 */
package id.belvotra.socialproduct.data.repositories

import app.api2.ReactionService
import kotlinx.coroutines.withContext
import app.dispatch.DispatcherProvider
import domain.ReactionRepository
import id.belvotra.network.safeApiCall
import id.belvotra.socialproduct.data.dto.reaction.ReportPostRequest
import app.mapping.ApiResult

class ReactionRepositoryImpl(
    private val reactionRetrofitService: ReactionService,
    private val dispatcherProvider: DispatcherProvider
) : ReactionRepository {

    override suspend fun unlikePost(postId: String): ApiResult<Unit> {
        return safeApiCall {
            reactionRetrofitService.unlike(postId)
        }
    }

    override suspend fun likePost(postId: String): ApiResult<Unit> {
        return safeApiCall {
            reactionRetrofitService.like(postId)
        }
    }

    override suspend fun reportPost(postId: String, reason: String): ApiResult<Unit> {
        // Only the report call switches to the IO dispatcher from dispatcherProvider; like and
        // unlike run on the caller's context.
        return withContext(dispatcherProvider.io()) {
            safeApiCall {
                // The reason string is wrapped in a request body that serializes as a single
                // reason key.
                reactionRetrofitService.reportPost(postId, ReportPostRequest(reason))
            }
        }
    }
}
