package milero

import androidx.paging.PagingData
import app.garvero.income.GarveroPossibleIncome
import kotlinx.coroutines.flow.Flow

// The paged income details of the income counter (IncomeFeedRepositoryFetcher reads them from the
// possible-income repository).
interface PossibleIncomeDetailUseCase {
    suspend fun getIncome(): Flow<PagingData<GarveroPossibleIncome.Detail>>
}
