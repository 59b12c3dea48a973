/*
 * Suspending query taking a string list; Java callers get either the ApiResult or the coroutine
 * suspension marker.
 */
package app.di.providers2;

import app.garvero.model.GarveroBenefitUiModel;
import app.mapping.ApiResult;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface GarveroDetailQuery {
    Object queryDetails(List<String> list, Continuation<? super ApiResult<GarveroBenefitUiModel>> continuation);
}
