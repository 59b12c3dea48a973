/*
 * Wraps the remote calls a profile screen makes against another user (follow, unfollow, follow
 * status, counts, profile fetch, mute, report and block) and hands back ApiResult values. Follow,
 * unfollow and status requests send currentUserId together with the target id. Mute and block go
 * on to clear the target's entries from three local feed repositories, but only after the server
 * call succeeds. Mute, report and block run on the io dispatcher and rebuild failures with the
 * message taken from the error JSON. Report turns a 404 into success.
 */
package id.belvotra.social.repository.leader_profile

import app.dispatch.DispatcherProvider
import app.feed.dao.SocialPostRepository
import app.mapping.ApiResult
import app.network.api.LeaderCommunityApi
import app.network.api.PostApi
import app.prefs.PreferenceStore
import app.repository.OtherBriteRiaRepository
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.network.safeApiCall
import id.belvotra.social.models.feed.CommunityNewsFeed
import id.belvotra.social.models.feed.CommunityTimelineFeed
import id.belvotra.social.models.feed.NewsFeed
import id.belvotra.social.models.leaders.FollowerFollowingInfo
import kotlinx.coroutines.withContext

class OtherBriteRiaRepositoryImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val connectionService: LeaderCommunityApi,
    private val contentService: PostApi,
    private val newsFeedPostRepository: SocialPostRepository<NewsFeed>,
    private val communityNewsFeedRepository: SocialPostRepository<CommunityNewsFeed>,
    private val communityTimelineFeedRepository: SocialPostRepository<CommunityTimelineFeed>,
    private val preference: PreferenceStore
) : OtherBriteRiaRepository {

    /**
     * Computed once at construction, so a later change to the stored value does not reach the
     * follow, unfollow or status calls this instance makes.
     */
    val currentUserId = preference.getPhoneNumber() ?: ""

    /**
     * Calls deleteComment with the same id on each feed repository in turn. An exception from one
     * stops the ones after it.
     */
    private suspend fun deletePostsByUserIdInLocalStorage(userId: String) {
        newsFeedPostRepository.deleteComment(userId)
        communityNewsFeedRepository.deleteComment(userId)
        communityTimelineFeedRepository.deleteComment(userId)
    }

    /**
     * The acting user's id goes first and the target's id second, the same order used by
     * getFollowStatus and unFollowUser.
     */
    override suspend fun followUser(userId: String): ApiResult<Unit> = safeApiCall {
        connectionService.followLeaderAsync(currentUserId, userId)
    }

    /**
     * Runs on the io dispatcher, so the network call and the local cleanup that follows share one
     * context.
     */
    override suspend fun muteUser(userId: String): ApiResult<Unit> = withContext(dispatcherProvider.io()) {
        val muteResponse =  safeApiCall {
            connectionService.muteLeader(userId)
        }
        when(muteResponse) {
            is ApiResult.Success -> {
                // The cached feeds are cleared only on Success, so a failed mute leaves them as
                // they were.
                deletePostsByUserIdInLocalStorage(userId)
                return@withContext muteResponse
            }
            is ApiResult.Failure -> {
                // For a body like {"error":{"message":"X"}} this gives "X". A missing error object
                // or missing message gives null, which becomes "Unknown error".
                val errorMessage = muteResponse.errorJsonObj?.optJSONObject("error")?.optString("message", null)
                return@withContext ApiResult.Failure.withMessage(muteResponse, errorMessage ?: "Unknown error")
            }
            is ApiResult.Loading -> {
                // Loading is passed back unchanged, with no cleanup.
                return@withContext muteResponse
            }
        }
    }

    override suspend fun getBriteRiaById(userId: String): ApiResult<BriteRia> =
        safeApiCall {
            contentService.getBriteRiaAsync(userId)
        }

    override suspend fun getFollowStatus(userId: String): ApiResult<Unit> =
        safeApiCall {
            connectionService.getFollowingStatus(currentUserId, userId)
        }

    override suspend fun getFollowerFollowingInfo(userId: String): ApiResult<FollowerFollowingInfo> =
        safeApiCall {
            connectionService.getFollowerCount(userId)
        }

    override suspend fun unFollowUser(userId: String): ApiResult<Unit> =
        safeApiCall {
            connectionService.unfollowLeader(currentUserId, userId)
        }

    /**
     * Goes through the same muteLeader request as muteUser, but a success here leaves the local
     * feeds untouched.
     */
    override suspend fun reportUser(userId: String): ApiResult<Unit> = withContext(dispatcherProvider.io()) {
        val reportResponse = safeApiCall {
            connectionService.muteLeader(userId)
        }
        when(reportResponse) {
            is ApiResult.Success -> {
                return@withContext reportResponse
            }
            is ApiResult.Failure -> {
                // For example, a 500 failure gets its message rebuilt, while a 404 skips this
                // branch and its error body is dropped.
                if(reportResponse.responseCode != 404) {
                    val errorMessage = reportResponse.errorJsonObj?.optJSONObject("error")?.optString("message", null)
                    return@withContext ApiResult.Failure.withMessage(reportResponse, errorMessage ?: "Unknown error")
                }
                // A 404 response is treated as a successful report
                return@withContext ApiResult.Success(Unit)
            }
            is ApiResult.Loading -> {
                return@withContext reportResponse
            }
        }
    }

    /**
     * Follows the same path as muteUser: cached posts are deleted only after Success, and failures
     * carry the extracted or fallback message.
     */
    override suspend fun blockUser(userId: String): ApiResult<Unit> = withContext(dispatcherProvider.io()) {
        val blockResponse = safeApiCall {
            connectionService.muteLeader(userId)
        }
        when(blockResponse) {
            is ApiResult.Success -> {
                deletePostsByUserIdInLocalStorage(userId)
                return@withContext blockResponse
            }
            is ApiResult.Failure -> {
                val errorMessage = blockResponse.errorJsonObj?.optJSONObject("error")?.optString("message", null)
                return@withContext ApiResult.Failure.withMessage(blockResponse, errorMessage ?: "Unknown error")
            }
            is ApiResult.Loading -> {
                return@withContext blockResponse
            }
        }
    }
}
