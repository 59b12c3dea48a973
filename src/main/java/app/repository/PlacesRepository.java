/*
 * Declares place lookups around a LatLng as suspend-style calls resuming with an ApiResult, either
 * detail for a point or a search by query text. getResultFactory is a plain getter returning an
 * ApiResult.Failure.
 */
package app.repository;

import app.mapping.ApiResult;
import com.google.android.gms.maps.model.LatLng;
import id.belvotra.profile.models.cartography.POI;
import id.belvotra.profile.models.cartography.SearchPlaceResponse;
import kotlin.coroutines.Continuation;

public interface PlacesRepository {
   ApiResult.Failure getResultFactory();

   Object getPlaceDetail(LatLng latLng, Continuation<? super ApiResult<POI>> continuation);

   Object searchPlaces(LatLng latLng, String query, Continuation<? super ApiResult<SearchPlaceResponse>> continuation);
}
