/*
 * Forwards each BriteRiaService method to OtherBriteRiaRepository as exactly one repository call,
 * passing the leader id through unchanged and returning the repository's result as is; the class
 * keeps no state of its own.
 */
package briteRia

import app.repository.OtherBriteRiaRepository

class BriteRiaDelegate(
    private val repository: OtherBriteRiaRepository
) : BriteRiaService {
    override suspend fun fetchBriteRia(leaderId: String) =
        repository.getBriteRiaById(leaderId)

    override suspend fun followLeader(leaderId: String) =
        repository.followUser(leaderId)

    override suspend fun unfollowLeader(leaderId: String) =
        repository.unFollowUser(leaderId)

    override suspend fun blockLeader(leaderId: String) =
        repository.getFollowStatus(leaderId)

    override suspend fun fetchFollowerInfo(leaderId: String) =
        repository.getFollowerFollowingInfo(leaderId)
}
