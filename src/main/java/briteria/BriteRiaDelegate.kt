package briteRia

import leaders.OtherBriteRiaRepository

/**
 * Every call forwards the id unchanged to the repository; results and failures come back exactly
 * as it returns them.
 */
class BriteRiaDelegate(
    private val repository: OtherBriteRiaRepository
) : BriteRiaService {
    override suspend fun fetchBriteRia(leaderId: String) =
        repository.fetchBriteRia(leaderId)

    override suspend fun followLeader(leaderId: String) =
        repository.followLeader(leaderId)

    override suspend fun unfollowLeader(leaderId: String) =
        repository.unfollowLeader(leaderId)

    override suspend fun blockLeader(leaderId: String) =
        repository.blockLeader(leaderId)

    override suspend fun fetchFollowerInfo(leaderId: String) =
        repository.fetchFollowerInfo(leaderId)
}
