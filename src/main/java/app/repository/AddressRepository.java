/*
 * Declares suspend-style address calls, each resuming with an ApiResult: one address by id, all
 * addresses as a UI model, and save or update from a request model.
 */
package app.repository;

import app.mapping.ApiResult;
import id.belvotra.networkservice.dto.address.AddressResponse;
import id.belvotra.profile.models.address.CasAddressRequestModel;
import id.belvotra.profile.models.address.CasAllAddresessUIModel;
import kotlin.coroutines.Continuation;

public interface AddressRepository {
   @kotlin.Deprecated(message = "There are new apis for addresses")
   Object getAddressById(String addressId, Continuation<? super ApiResult<AddressResponse>> continuation);

   Object getAllAddresses(Continuation<? super ApiResult<CasAllAddresessUIModel>> continuation);

   /**
    * Save and update resume with an ApiResult of an unspecified type, so callers get no typed
    * payload.
    */
   Object saveAddress(CasAddressRequestModel request, Continuation<? super ApiResult<? extends Object>> continuation);

   Object updateAddress(CasAddressRequestModel request, Continuation<? super ApiResult<? extends Object>> continuation);
}
