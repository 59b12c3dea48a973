/*
 * Backs FeedRemoteSource with FeedReactionRepository and RemoteConfig. Report, unreport, like and
 * unlike calls go to the reaction repository with their arguments unchanged. isEnabled reflects
 * its login state, and getCursor returns its access token. The feature gate and the list of
 * reporting reasons are queried from remote config on each call, and nothing is cached here.
 */
package app.feed2

import app.feed.LikeReactionExistModel
import app.feed.ReportReactionExistModel
import app.feed.repository.FeedReactionRepository
import app.mapping.ApiResult
import com.squareup.moshi.Types
import com.squareup.moshi.Moshi
import config.RemoteConfig
import id.belvotra.social_api.domain.model.FeedModel
import id.belvotra.toolkit.extension.moshi.addAdapters

internal class FeedReportingRepositoryImpl(
    private val feedReactionRepository: FeedReactionRepository,
    private val remoteConfig: RemoteConfig
):FeedRemoteSource {

    override fun isEnabled(): Boolean {
        return feedReactionRepository.isLoggedIn()
    }

    override suspend fun saveFeed(model: FeedModel): ApiResult<Unit> {
        return feedReactionRepository.unreportPost(model)
    }

    override suspend fun postComment(
        feed: FeedModel,
        comment: String
    ): ApiResult<ReportReactionExistModel> {
        return feedReactionRepository.reportPost(feed, comment)
    }

    override fun getCursor(): String? {
        return feedReactionRepository.getAccessToken()
    }

    override suspend fun deleteFeed(model: FeedModel): ApiResult<Unit> {
        return feedReactionRepository.unlikePost(model)
    }

    override suspend fun loadFeed(feed: FeedModel): ApiResult<LikeReactionExistModel> {
        return feedReactionRepository.likePost(feed)
    }

    override fun hasNextPage(): Boolean {
        // Both conditions must hold, and && short-circuits, so the config flag is only read for a
        // logged-in user.
        return isEnabled() &&  remoteConfig.getBoolean("enable_view_report_post")
    }

    override fun getTags(): List<String> {
        @Suppress("UNCHECKED_CAST")
        return remoteConfig.getString("post_feed_reporting_reason")
            .let {
                // A new Moshi instance is built on each call, and the value is parsed as a
                // List<String>. A config value of ["a","b"] yields two reasons, while a JSON null
                // makes fromJson return null and falls through to emptyList.
                Moshi.Builder()
                    .addAdapters()
                    .build()
                    .adapter<List<String>>(
                        Types.newParameterizedType(
                            MutableList::class.java,
                            String::class.java
                        )
                    ).fromJson(it)
            } ?: emptyList()
    }
}
