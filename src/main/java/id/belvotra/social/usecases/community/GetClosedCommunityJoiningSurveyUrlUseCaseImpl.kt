package id.belvotra.social.usecases.community

import android.net.Uri
import config.RemoteConfig
import app.dispatch.DispatcherProvider
import kotlinx.coroutines.withContext
import app.mapping.ApiResult
import app.prefs.PreferenceStore
import app.community2.CommunityJoiningSurveyUrlSource

/**
 * Implementation of [CommunityJoiningSurveyUrlSource].
 *
 * Fetches the base URL for the closed community joining survey from remote config
 * and appends the ref id, the community id and the community name as query parameters
 * before returning the result.
 */
class GetClosedCommunityJoiningSurveyUrlUseCaseImpl(
    private val remoteConfig: RemoteConfig,
    private val msaPreferenceManager: PreferenceStore,
    private val dispatcherProvider: DispatcherProvider
) : CommunityJoiningSurveyUrlSource {

    /**
     * Returns the closed community joining survey URL with the stored ref id, the community id
     * and the community name appended as `ref_id`, `community_id` and `community_name` query parameters.
     *
     * @param communityId The id of the community.
     * @param communityName The name of the community.
     * @return [ApiResult.Success] with the constructed URL when remote config provides one,
     *         otherwise [ApiResult.Failure] representing a not-found result.
     */
    override suspend fun fetchJoiningSurveyUrl(
        communityId: String,
        communityName: String
    ): ApiResult<String> = withContext(dispatcherProvider.io()) {
        val plainUrl = remoteConfig.getString(REMOTE_CONFIG_KEY)
        if (plainUrl.isBlank()) {
            ApiResult.Failure(responseCode = 404, message = "Not Found")
        } else {
            val url = Uri.parse(plainUrl).buildUpon()
                .appendQueryParameter(REF_ID_PARAM, msaPreferenceManager.getAccessToken())
                .appendQueryParameter(COMMUNITY_ID_PARAM, communityId)
                .appendQueryParameter(COMMUNITY_NAME_PARAM, communityName)
                .build()
                .toString()
            ApiResult.Success(url)
        }
    }

    private companion object {
        const val REMOTE_CONFIG_KEY = "closed_community_joining_survey_url"
        const val REF_ID_PARAM = "ref_id"
        const val COMMUNITY_ID_PARAM = "community_id"
        const val COMMUNITY_NAME_PARAM = "community_name"
    }
}
