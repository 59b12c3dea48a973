package reply

import app.discussion4.ProductDiscussionApi
import app.dispatch.DispatcherProvider
import dagger.internal.Factory
import id.belvotra.social2.domain.usecase.discussion_replies.RefreshDiscussionRepliesUseCaseImpl
import javax.inject.Provider

/**
 * Builds the use case that reloads a discussion's replies from the first page, on the given
 * dispatchers. kind is the binding's index in the discussion graph (9); it is the only binding
 * built here.
 */
class CreateReplyFactory(
    private val repositoryProvider: Provider<*>,
    private val dispatcherProvider: Provider<*>,
    private val kind: Int,
) : Factory<Any> {

    override fun get(): Any = RefreshDiscussionRepliesUseCaseImpl(
        repositoryProvider.get() as ProductDiscussionApi,
        dispatcherProvider.get() as DispatcherProvider
    )
}
