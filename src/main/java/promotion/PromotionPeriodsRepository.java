/*
 * Promotion period repository: list all periods, get one period's detail by period and product id,
 * and updateRemind for that pair. Each result comes wrapped in ApiResult.
 */
package promotion;

import app.mapping.ApiResult;
import app.promotion.PromotionPeriodDetailUiModel;
import app.promotion.PromotionPeriodsUiModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PromotionPeriodsRepository {
    Object getPromotionPeriods(Continuation<? super ApiResult<PromotionPeriodsUiModel>> continuation);

    /**
     * Like the other methods, this is a Kotlin suspend function seen from Java: it takes a
     * Continuation and returns Object.
     */
    Object getPromotionPeriodDetail(
            String periodId,
            String productId,
            Continuation<? super ApiResult<PromotionPeriodDetailUiModel>> continuation);

    Object updateRemind(
            String periodId,
            String productId,
            Continuation<? super ApiResult<Unit>> continuation);
}
