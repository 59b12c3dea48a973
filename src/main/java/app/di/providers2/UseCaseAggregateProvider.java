package app.di.providers2;

import app.core.TypedProvider;
import app.dispatch.DispatcherProvider;
import app.productdetail.config.EligibilityChecker;
import app.productdetail.config.ProductDetailConfig;

import app.productdetail.config.AvailabilityChecker;

import inject.Provider2;

import id.belvotra.xarisanv2.domain.usecase.GetProductDetailUseCaseImpl;

import catalog4.ProductApi;

public final class UseCaseAggregateProvider implements TypedProvider {
    public final Provider2<ProductApi> firstProvider;
    public final Provider2<AvailabilityChecker> fourthProvider;
    public final Provider2<EligibilityChecker> secondProvider;
    public final Provider2<DispatcherProvider> fifthProvider;
    public final Provider2<ProductDetailConfig> thirdProvider;

    @Override
    public final Object get() {
        // Arguments go in provider number order, not field declaration order; typed providers need
        // no casts, and each call builds a new use case.
        return new GetProductDetailUseCaseImpl(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.fifthProvider.get());
    }

    /**
     * Parameter order fixes each provider's role: product API, eligibility, config, availability,
     * then dispatcher.
     */
    public UseCaseAggregateProvider(Provider2<ProductApi> firstProvider, Provider2<EligibilityChecker> secondProvider, Provider2<ProductDetailConfig> thirdProvider, Provider2<AvailabilityChecker> fourthProvider, Provider2<DispatcherProvider> fifthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }
}
