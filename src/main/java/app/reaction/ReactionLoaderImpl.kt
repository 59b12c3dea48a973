/*
 * Implements CancelService: cancel passes the reaction id to the repository's unlikePost and
 * returns its ApiResult.
 */
package app.reaction

import app.mapping.ApiResult
import domain.ReactionRepository

class ReactionLoaderImpl(
    private val reactionRepository: ReactionRepository
) : CancelService {
    override suspend fun cancel(reactionId: String): ApiResult<Unit> = reactionRepository.unlikePost(reactionId)
}
