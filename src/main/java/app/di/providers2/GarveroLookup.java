/*
 * Suspending lookup of one detail benefit model by id, wrapped in ApiResult.
 */
package app.di.providers2;

import app.garvero.model.GarveroDetailBenefitUiModel;
import app.mapping.ApiResult;

import kotlin.coroutines.Continuation;

public interface GarveroLookup {
    Object findGarvero(String id, Continuation<? super ApiResult<GarveroDetailBenefitUiModel>> continuation);
}
