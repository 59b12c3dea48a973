/*
 * Factory that builds one of three objects on each get() call, picked by the selector set at
 * construction, always from all four providers in first-to-fourth order. What each provider must
 * yield depends on the branch, so one instance's providers fit only the branch its selector picks;
 * a mismatch throws ClassCastException at get() time, not at construction.
 */
package app.di.providers2;

import app.arisanorder.GarveroOrderConverter;
import dagger.internal.Factory;
import location.LocationProvider;
import app.profile.PlaceSearchService;
import app.profile.PoiLookup;
import app.profile.PoiRepository;

import config.RemoteConfig;

import javax.inject.Provider;

import id.belvotra.xarisanv2.domain.usecase.CreateAndValidateOrderUseCaseImpl;
import id.belvotra.xarisanv2.presentation.page.deliverydate.DeliveryDateViewModel;
import id.belvotra.xarisanv2.presentation.page.memberaddress.map.MapViewModel;

import orderdata.ArisanOrderRepository;

public final class ViewModelFactoryProvider implements Factory {
    public final Provider firstProvider;
    public final Provider fourthProvider;
    public final Provider secondProvider;
    // Picks which object get() builds.
    public final int selector;
    public final Provider thirdProvider;

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                // Selector 0: order repository, order converter, async string repository and
                // remote config, in that order.
                return new CreateAndValidateOrderUseCaseImpl((ArisanOrderRepository) this.firstProvider.get(), (GarveroOrderConverter) this.secondProvider.get(), (AsyncStringRepository) this.thirdProvider.get(), (RemoteConfig) this.fourthProvider.get());
            case 1:
                // Selector 1 takes four interfaces declared alongside this class: a LiveData
                // fetcher, a paged LiveData repository, an enabled check and a name supplier.
                return new DeliveryDateViewModel((LiveDataFetcher) this.firstProvider.get(), (PagedLiveDataRepository) this.secondProvider.get(), (EnabledChecker) this.thirdProvider.get(), (NameSupplier) this.fourthProvider.get());
            default:
                return new MapViewModel((PoiRepository) this.firstProvider.get(), (PlaceSearchService) this.secondProvider.get(), (LocationProvider) this.thirdProvider.get(), (PoiLookup) this.fourthProvider.get());
        }
    }

    public ViewModelFactoryProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int selector) {
        this.selector = selector;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }
}
