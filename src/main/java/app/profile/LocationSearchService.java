package app.profile;

import app.mapping.ApiResult;

import id.belvotra.profile.models.location.LocationUiModel;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface LocationSearchService {
    /**
     * Suspends, then yields a Flow of results rather than a bare ApiResult.
     */
    Object searchLocations(String str, Continuation<? super kotlinx.coroutines.flow.Flow<? extends ApiResult<? extends List<LocationUiModel>>>> continuation);
}
