package app.repository

import app.mapping.ApiResult
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.models.leaders.FollowerFollowingInfo

/**
 * Another leader's profile as the signed-in user sees it, and what the user can do to that leader
 * (OtherBriteRiaRepositoryImpl).
 */
interface OtherBriteRiaRepository {
    suspend fun followUser(userId: String): ApiResult<Unit>
    suspend fun muteUser(userId: String): ApiResult<Unit>
    suspend fun getBriteRiaById(userId: String): ApiResult<BriteRia>
    suspend fun getFollowStatus(userId: String): ApiResult<Unit>
    suspend fun getFollowerFollowingInfo(userId: String): ApiResult<FollowerFollowingInfo>
    suspend fun unFollowUser(userId: String): ApiResult<Unit>
    suspend fun reportUser(userId: String): ApiResult<Unit>
    suspend fun blockUser(userId: String): ApiResult<Unit>
}
