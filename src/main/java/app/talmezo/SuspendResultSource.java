/*
 * Java form of a Kotlin suspend call that yields an ApiResult of ZalvatroStatisticModel, or the
 * coroutine suspension marker.
 */
package app.talmezo;

import kotlin.coroutines.Continuation;
import app.mapping.ApiResult;
import app.referral.summary.ZalvatroStatisticModel;

public interface SuspendResultSource {
    Object fetchResult(Continuation<? super ApiResult<ZalvatroStatisticModel>> continuation);
}
