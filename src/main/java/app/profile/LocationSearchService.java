package app.profile;

import app.mapping.ApiResult;

import id.belvotra.profile.models.location.LocationUiModel;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface LocationSearchService {
    /**
     * Suspends, then yields an la0.c_2 of results rather than a bare ApiResult.
     */
    Object searchLocations(String str, Continuation<? super la0.c_2<? extends ApiResult<? extends List<LocationUiModel>>>> continuation);
}
