/*
 * Dagger factory that builds a MapViewModel from four injected providers, resolving each provider
 * afresh on every get() call.
 */
package app.map.task;

import location.LocationProvider;

import app.profile.PoiRepository;
import app.profile.PlaceSearchService;
import app.profile.PoiLookup;

import javax.inject.Provider;

import dagger.internal.Factory;

import id.belvotra.profile.page.map.fragment.MapViewModel;

public final class MapViewModelFactory implements Factory {

    public final Provider<LocationProvider> locationSource;
    public final Provider<PoiLookup> mapperSource;
    public final Provider<PoiRepository> repository;
    public final Provider<PlaceSearchService> useCase;

    public MapViewModelFactory(Provider<PoiRepository> repository, Provider<PlaceSearchService> useCase, Provider<LocationProvider> locationSource, Provider<PoiLookup> mapperSource) {
        this.repository = repository;
        this.useCase = useCase;
        this.locationSource = locationSource;
        this.mapperSource = mapperSource;
    }

    @Override // app.core.Factory
    public final Object get() {
        // Each call resolves all four providers and creates a new MapViewModel. The values are
        // passed in the order repository, use case, location, mapper, which is the order
        // MapViewModel's constructor takes.
        return new MapViewModel(this.repository.get(), this.useCase.get(), this.locationSource.get(), this.mapperSource.get());
    }
}
