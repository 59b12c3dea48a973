/*
 * Suspending fetch keyed by one string, yielding an ApiResult of ProductShareModel.
 */
package app.di.providers2;

import app.mapping.ApiResult;
import app.social.model.ProductShareModel;

import kotlin.coroutines.Continuation;

public interface ProfileRepository {
    Object fetchProfile(String str, Continuation<? super ApiResult<ProductShareModel>> continuation);
}
