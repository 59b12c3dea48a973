/*
 * Dagger factory for HighlightProductViewModel that keeps ten providers. On every get it asks each
 * provider for an instance and passes them all to a new view model. Nothing is cached, so each
 * call yields a fresh view model built from whatever the providers return at that moment.
 */
package app.di.highlight;

import id.belvotra.product_highlight.presentation.vm.HighlightProductViewModel;

import dagger.internal.Factory;
import app.flow2.FlowState;
import javax.inject.Provider;
import app.prefs.PreferenceStore;
import app.velrario.di.VelraRioComponent;
import promo.Condition;
import promo.ItemDetailFetcher;
import promo.ItemFetcher;
import promo.PromoConfig;
import app.remote.ActionRemoteSource;
import app.remote.ConfigRemoteSource;
import app.remote.StateRepository;
import app.state2.StateHolder;

public final class HighlightProductViewModelProvider implements Factory {

    public final Provider<ItemFetcher> highlightUseCase;
    public final Provider<ItemDetailFetcher> productsUseCase;
    public final Provider<PromoConfig> bannerUseCase;
    public final Provider<ConfigRemoteSource> feedUseCase;
    public final Provider<PreferenceStore> cartUseCase;
    public final Provider<StateRepository> wishlistUseCase;
    public final Provider<ActionRemoteSource> sortUseCase;
    public final Provider<Condition> filterUseCase;
    public final Provider<StateHolder> trackingUseCase;
    public final Provider<FlowState> analyticsUseCase;

    /**
     * The first eight parameters are raw Providers assigned to typed fields unchecked, so a
     * provider that yields the wrong type is not caught here; the mismatch surfaces as a
     * ClassCastException when get passes its value to the view model constructor.
     */
    public HighlightProductViewModelProvider(Provider highlightUseCase,
                                             Provider productsUseCase,
                                             Provider bannerUseCase,
                                             Provider feedUseCase,
                                             Provider cartUseCase,
                                             Provider wishlistUseCase,
                                             Provider sortUseCase,
                                             Provider filterUseCase,
                                             VelraRioComponent.SuggestedProductsRepositoryProvider trackingUseCase,
                                             VelraRioComponent.TrendingProductsRepositoryProvider analyticsUseCase) {

        this.highlightUseCase = highlightUseCase;
        this.productsUseCase = productsUseCase;
        this.bannerUseCase = bannerUseCase;
        this.feedUseCase = feedUseCase;
        this.cartUseCase = cartUseCase;
        this.wishlistUseCase = wishlistUseCase;
        this.sortUseCase = sortUseCase;
        this.filterUseCase = filterUseCase;
        // The last two arguments must be provider types that also implement Provider<StateHolder>
        // and Provider<FlowState>, since they are stored in those fields.
        this.trackingUseCase = trackingUseCase;
        this.analyticsUseCase = analyticsUseCase;
    }

    @Override
    public Object get() {

        // Arguments go by position in field order, which must match the view model constructor's
        // parameters; the provider get calls run left to right.
        return new HighlightProductViewModel(
                highlightUseCase.get(),
                productsUseCase.get(),
                bannerUseCase.get(),
                feedUseCase.get(),
                cartUseCase.get(),
                wishlistUseCase.get(),
                sortUseCase.get(),
                filterUseCase.get(),
                trackingUseCase.get(),
                analyticsUseCase.get()
        );
    }
}
