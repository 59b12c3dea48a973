/*
 * Dagger factory for the order summary view model: it holds four providers and, on each get(),
 * takes one value from each and passes them in the constructor's order, group registration first
 * and register config last.
 */
package ordersummary;

import analytics2.AnalyticsTracker;
import app.contract.TokenStore;
import app.di.providers2.GroupRegistrationRepository;
import app.di.providers2.RegisterConfigProvider;
import dagger.internal.Factory;
import id.belvotra.xarisanv2.presentation.page.ordersummary.OrderSummaryViewModel;

import javax.inject.Provider;

public final class OrderSummaryViewModelFactory implements Factory {
    public final Provider<GroupRegistrationRepository> createGroupUseCase;
    public final Provider<TokenStore> tokenStore;
    public final Provider<AnalyticsTracker> analyticsTracker;
    /**
     * The wildcard accepts a provider of any RegisterConfigProvider subtype.
     */
    public final Provider<? extends RegisterConfigProvider> registerConfirmationConfigProvider;

    public OrderSummaryViewModelFactory(Provider<GroupRegistrationRepository> createGroupUseCase, Provider<TokenStore> tokenStore, Provider<AnalyticsTracker> analyticsTracker, Provider<? extends RegisterConfigProvider> registerConfirmationConfigProvider) {
        this.createGroupUseCase = createGroupUseCase;
        this.tokenStore = tokenStore;
        this.analyticsTracker = analyticsTracker;
        this.registerConfirmationConfigProvider = registerConfirmationConfigProvider;
    }

    // Each call builds a new view model.
    @Override
    public final Object get() {
        // The providers are read at call time, so each view model gets whatever instances their
        // scopes yield at that moment.
        return new OrderSummaryViewModel(this.createGroupUseCase.get(), this.tokenStore.get(), this.analyticsTracker.get(), this.registerConfirmationConfigProvider.get());
    }
}
