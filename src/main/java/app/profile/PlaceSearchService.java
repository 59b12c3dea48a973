/*
 * Suspending place search that takes a LatLng and a string and yields a SearchPlaceResponse
 * wrapped in an ApiResult.
 */
package app.profile;

import app.mapping.ApiResult;

import com.google.android.gms.maps.model.LatLng;

import id.belvotra.profile.models.cartography.SearchPlaceResponse;

import kotlin.coroutines.Continuation;

public interface PlaceSearchService {
    Object searchPlace(LatLng latLng, String str, Continuation<? super ApiResult<SearchPlaceResponse>> continuation);
}
