/*
 * Suspending counterpart to address creation that updates an address from the same
 * CasAddressRequestModel type.
 */
package app.profile;

import app.mapping.ApiResult;

import id.belvotra.profile.models.address.CasAddressRequestModel;

import kotlin.coroutines.Continuation;

public interface AddressEditor {
    Object updateAddress(CasAddressRequestModel request, Continuation<? super ApiResult<? extends Object>> continuation);
}
