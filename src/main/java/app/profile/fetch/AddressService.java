/*
 * Suspending lookup of an address by a String id, giving an ApiResult that wraps an
 * AddressResponse.
 */
package app.profile.fetch;

import id.belvotra.networkservice.dto.address.AddressResponse;

import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

public interface AddressService {
  Object getAddress(
      String id,
      Continuation<? super ApiResult<AddressResponse>> cont);
}
