/*
 * Suspending call that sends a CasAddressRequestModel to create an address and yields an ApiResult
 * with an open payload.
 */
package app.profile;

import app.mapping.ApiResult;

import id.belvotra.profile.models.address.CasAddressRequestModel;

import kotlin.coroutines.Continuation;

public interface AddressCreator {
    Object createAddress(CasAddressRequestModel request, Continuation<? super ApiResult<? extends Object>> continuation);
}
