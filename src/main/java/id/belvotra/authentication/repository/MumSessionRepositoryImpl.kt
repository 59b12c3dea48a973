package id.belvotra.authentication.repository

import app.mapping.ApiResult
import app.prefs.PreferenceStore
import app.result2.ResultSource
import app.result2.SessionApi
import id.belvotra.network.safeApiCall
import retrofit2.Response

/**
 * Fetches the bridge session of the signed-in user, whose id the preference store holds; a missing
 * id is sent as an empty path segment.
 */
class MumSessionRepositoryImpl(
    private val sessionApi: SessionApi,
    private val preferenceStore: PreferenceStore
) : ResultSource {

    @Suppress("UNCHECKED_CAST")
    override suspend fun loadResult(): ApiResult<*> =
        safeApiCall { sessionApi.fetchSession(preferenceStore.getUserId().orEmpty()) as Response<Any> }
}
