package milero

import app.garvero.factory.PossibleIncomeRepository
import app.garvero.income.GarveroPossibleIncome

class IncomeFeedRepositoryFetcher(
    val repository: PossibleIncomeRepository
) : IncomeFetcher {
    override suspend fun getIncome(): la0.c_2<e1.i0_2<GarveroPossibleIncome.Detail>> {
        // Passes the repository's income flow through unchanged.
        return repository.getIncomeFlow()
    }
}
