package app.ui.support

import app.feed.repository.FeedReactionRepository
import app.feed2.FeedRemoteSource
import app.feed2.FeedReportingRepositoryImpl
import config.RemoteConfig
import dagger.internal.Factory
import javax.inject.Provider

/** Builds the post reactions source over the reaction repository; [id] is the binding's number in the component (6). */
class FeedRemoteSourceFactory(
    private val repositoryProvider: Provider<FeedReactionRepository>,
    private val remoteConfigProvider: Provider<RemoteConfig>,
    val id: Int,
) : Factory<FeedRemoteSource> {
    override fun get(): FeedRemoteSource =
        FeedReportingRepositoryImpl(repositoryProvider.get(), remoteConfigProvider.get())
}
