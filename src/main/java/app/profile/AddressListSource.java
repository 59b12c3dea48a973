/*
 * Suspending call with no arguments that yields the addresses as one CasAllAddresessUIModel
 * wrapped in an ApiResult.
 */
package app.profile;

import app.mapping.ApiResult;

import id.belvotra.profile.models.address.CasAllAddresessUIModel;

import kotlin.coroutines.Continuation;

public interface AddressListSource {
    Object fetchAddresses(Continuation<? super ApiResult<CasAllAddresessUIModel>> continuation);
}
