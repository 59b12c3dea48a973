package app.garvero.factory;

import androidx.paging.PagingData;
import kotlinx.coroutines.flow.Flow;
import app.garvero.income.GarveroPossibleIncome;
import app.mapping.ApiResult;

import kotlin.coroutines.Continuation;

public interface PossibleIncomeRepository {

    /**
     * Suspends for a single result, while getIncomeFlow returns the paged details.
     */
    public abstract Object getPossibleIncome(Continuation<? super ApiResult<GarveroPossibleIncome>> $completion);

    public abstract Flow<PagingData<GarveroPossibleIncome.Detail>> getIncomeFlow();
}
