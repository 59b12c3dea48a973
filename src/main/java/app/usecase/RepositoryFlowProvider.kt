package app.usecase

import app.data.ChatDependency
import app.diffing.PagingData
import app.flow.Flow
import app.request.Request

class RepositoryFlowProvider(
    private val repository: ChatDependency
) : FlowProvider {
    /**
     * Each call asks the repository again; the flow is not cached here.
     */
    override fun invoke(): Flow<PagingData<Request>> = repository.pagedRequests()
}
