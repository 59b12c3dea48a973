package app.map.task;

import location.LocationProvider;

import app.profile.PoiRepository;
import app.profile.PlaceSearchService;
import app.profile.PoiLookup;

import inject.Provider2;

import app.core.TypedProvider;

import id.belvotra.profile.page.map.fragment.MapViewModel;

/**
 * Builds a new MapViewModel on every get().
 */
public final class MapViewModelFactory implements TypedProvider {

    public final Provider2<LocationProvider> locationSource;
    public final Provider2<PoiLookup> mapperSource;
    public final Provider2<PoiRepository> repository;
    public final Provider2<PlaceSearchService> useCase;

    public MapViewModelFactory(Provider2<PoiRepository> repository, Provider2<PlaceSearchService> useCase, Provider2<LocationProvider> locationSource, Provider2<PoiLookup> mapperSource) {
        this.repository = repository;
        this.useCase = useCase;
        this.locationSource = locationSource;
        this.mapperSource = mapperSource;
    }

    @Override // app.core.TypedProvider
    public final Object get() {
        // Providers are resolved on each call, not at construction. The argument order must match
        // MapViewModel's constructor.
        return new MapViewModel(this.repository.get(), this.useCase.get(), this.locationSource.get(), this.mapperSource.get());
    }
}
