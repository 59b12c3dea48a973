/*
 * Builds a shareable community link by reading a base URL from remote config on the IO dispatcher
 * and appending the community id as a query parameter. A blank config value is returned as a 404
 * "Not Found" failure instead of a link.
 */
package id.belvotra.social.usecases.community

import android.net.Uri
import app.community2.CommunityUrlFetcher
import config.RemoteConfig
import app.dispatch.DispatcherProvider
import kotlinx.coroutines.withContext
import app.mapping.ApiResult
import java.net.HttpURLConnection

class GetCommunityShareUrlUseCaseImpl(
    private val remoteConfig: RemoteConfig,
    private val dispatcherProvider: DispatcherProvider
) : CommunityUrlFetcher {

    override suspend fun fetchCommunityUrl(communityId: String): ApiResult<String> = withContext(dispatcherProvider.io()) {
        val result = remoteConfig
            .getString("community_share_url")

        if (result.isBlank()) {
            ApiResult.Failure(
                responseCode = HttpURLConnection.HTTP_NOT_FOUND,
                message = "Not Found"
            )
        } else {
            // Any query parameters already in the configured URL are kept, and the id is added
            // after them, encoded by Uri.Builder.
            ApiResult.Success(
                Uri.parse(result)
                    .buildUpon()
                    .appendQueryParameter("community", communityId)
                    .build()
                    .toString()
            )
        }
    }
}
