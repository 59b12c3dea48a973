/*
 * Passes the repository's paged income-detail flow through unchanged, as the possible income
 * detail use case.
 */
package milero

import app.garvero.factory.PossibleIncomeRepository
import app.garvero.income.GarveroPossibleIncome

class IncomeFeedRepositoryFetcher(
    val repository: PossibleIncomeRepository
) : PossibleIncomeDetailUseCase {
    override suspend fun getIncome(): kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<GarveroPossibleIncome.Detail>> {
        return repository.getIncomeFlow()
    }
}
