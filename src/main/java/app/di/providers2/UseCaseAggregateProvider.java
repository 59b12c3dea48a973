/*
 * Factory that assembles a GetProductDetailUseCaseImpl from five typed providers on each get()
 * call. The fields are declared out of order, but the constructor and get() both follow the
 * first-to-fifth order: product API, availability checker, eligibility checker, catalog data
 * source, dispatcher provider.
 */
package app.di.providers2;

import dagger.internal.Factory;
import app.dispatch.DispatcherProvider;
import app.productdetail.config.EligibilityChecker;
import app.catalog.remote.CatalogDataSource;

import app.productdetail.config.AvailabilityChecker;

import javax.inject.Provider;

import id.belvotra.xarisanv2.domain.usecase.GetProductDetailUseCaseImpl;

import catalog4.ProductApi;

public final class UseCaseAggregateProvider implements Factory {
    public final Provider<ProductApi> firstProvider;
    public final Provider<CatalogDataSource> fourthProvider;
    public final Provider<AvailabilityChecker> secondProvider;
    public final Provider<DispatcherProvider> fifthProvider;
    public final Provider<EligibilityChecker> thirdProvider;

    @Override
    public final Object get() {
        // Each of the five providers is asked once per get(), left to right, and the use case
        // receives the results in that same order.
        return new GetProductDetailUseCaseImpl(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.fifthProvider.get());
    }

    public UseCaseAggregateProvider(Provider<ProductApi> firstProvider, Provider<AvailabilityChecker> secondProvider, Provider<EligibilityChecker> thirdProvider, Provider<CatalogDataSource> fourthProvider, Provider<DispatcherProvider> fifthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }
}
