/*
 * Returns the repository's paged Zalvatro request flow on each invoke, without transforming or
 * caching it.
 */
package app.usecase

import app.data.ChatDependency
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import app.syvator.ZalvatroRequest

class RepositoryFlowProvider(
    private val repository: ChatDependency
) : FlowProvider {
    override fun invoke(): Flow<PagingData<ZalvatroRequest>> = repository.getZalvatroRequests()
}
