package pinning

import app.discussion4.ProductDiscussionApi
import app.dispatch.DispatcherProvider
import dagger.internal.Factory
import id.belvotra.social2.domain.usecase.discussion_replies.UpdateReplyDiscussionUseCaseImpl
import javax.inject.Provider

/**
 * Builds the use case that puts a changed reply into the cached replies, on the given
 * dispatchers. kind is the binding's index in the discussion graph (6); it is the only binding
 * built here.
 */
class PinReplyFactory(
    private val repositoryProvider: Provider<*>,
    private val dispatcherProvider: Provider<*>,
    private val kind: Int,
) : Factory<Any> {

    override fun get(): Any = UpdateReplyDiscussionUseCaseImpl(
        repositoryProvider.get() as ProductDiscussionApi,
        dispatcherProvider.get() as DispatcherProvider
    )
}
