package usecase

import app.discussion.DiscussionListProvider
import app.discussion4.ProductDiscussionApi
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds the use case that observes a discussion's cached replies from the replies repository.
 * kind is the binding's index in the discussion graph (13); it is the only binding built here.
 */
class GetRepliesFactory(
    private val repositoryProvider: Provider<*>,
    private val kind: Int,
) : Factory<Any> {

    override fun get(): Any = DiscussionListProvider(repositoryProvider.get() as ProductDiscussionApi)
}
