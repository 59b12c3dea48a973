package content

import app.dispatch.DispatcherProvider
import app.mapping.Mapper

/**
 * Repository that ServiceFactory kind 1 builds from a dispatcher provider and a mapper. No caller
 * reads a member of it yet, so it holds only what it is built from.
 */
class ContentRepository(
    private val dispatcherProvider: DispatcherProvider,
    private val mapper: Mapper<*, *>
)
