package report

import app.discussion.ReplyUseCaseImpl
import app.discussion4.ProductDiscussionApi
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds the use case that deletes a reply through the replies repository. kind is the binding's
 * index in the discussion graph (14); it is the only binding built here.
 */
class ReportReplyFactory(
    private val repositoryProvider: Provider<*>,
    private val kind: Int,
) : Factory<Any> {

    override fun get(): Any = ReplyUseCaseImpl(repositoryProvider.get() as ProductDiscussionApi)
}
