package app.provider

import app.feed.repository.SocialFeedRepository
import app.feed.repository.StyleBackgroundsSource
import app.fileio.StreamFileEncoder
import dagger.internal.Factory
import javax.inject.Provider
import social.feed.api.SocialFeedApi

/** Builds the binding that [key] selects from [provider]: 16 the social feed repository, 17 the style backgrounds holder. */
class KeyedFactory(private val provider: Provider<*>, private val key: Int) : Factory<Any> {
    override fun get(): Any = when (key) {
        16 -> SocialFeedRepository(provider.get() as SocialFeedApi)
        else -> StreamFileEncoder(provider.get() as StyleBackgroundsSource)
    }
}
