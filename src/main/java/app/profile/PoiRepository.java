/*
 * Suspending lookup of the POI at a LatLng, wrapped in an ApiResult.
 */
package app.profile;

import app.mapping.ApiResult;

import com.google.android.gms.maps.model.LatLng;

import id.belvotra.profile.models.cartography.POI;

import kotlin.coroutines.Continuation;

public interface PoiRepository {
    Object findPoi(LatLng latLng, Continuation<? super ApiResult<POI>> continuation);
}
