/*
 * Implements StatusService: updateStatus passes the id and status string to the repository's
 * reportPost and returns its result.
 */
package app.reaction

import app.mapping.ApiResult
import domain.ReactionRepository

class ReactionUpdateImpl(
    private val reactionRepository: ReactionRepository
) : StatusService {
    override suspend fun updateStatus(reactionId: String, status: String): ApiResult<Unit> =
        reactionRepository.reportPost(reactionId, status)
}
