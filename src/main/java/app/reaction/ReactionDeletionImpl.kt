/*
 * Implements ArchiveService: archive passes the reaction id to the repository's likePost and
 * returns its result.
 */
package app.reaction

import app.mapping.ApiResult
import domain.ReactionRepository

class ReactionDeletionImpl(
    private val reactionRepository: ReactionRepository
) : ArchiveService {
    override suspend fun archive(reactionId: String): ApiResult<Unit> = reactionRepository.likePost(reactionId)
}
