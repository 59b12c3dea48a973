package app.di.highlight;

import id.belvotra.product_highlight.presentation.vm.HighlightProductViewModel;

import app.core.TypedProvider;
import app.flow2.FlowState;
import inject.Provider2;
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

/**
 * Builds a new HighlightProductViewModel on every get() call, resolving all ten providers at that
 * moment.
 */
public final class HighlightProductViewModelProvider implements TypedProvider {

    public final Provider2<ItemFetcher> highlightUseCase;
    public final Provider2<ItemDetailFetcher> productsUseCase;
    public final Provider2<PromoConfig> bannerUseCase;
    public final Provider2<ConfigRemoteSource> feedUseCase;
    public final Provider2<PreferenceStore> cartUseCase;
    public final Provider2<StateRepository> wishlistUseCase;
    public final Provider2<ActionRemoteSource> sortUseCase;
    public final Provider2<Condition> filterUseCase;
    public final Provider2<StateHolder> trackingUseCase;
    public final Provider2<FlowState> analyticsUseCase;

    /**
     * The first eight take raw providers and are stored into typed fields unchecked. A provider of
     * the wrong type is not caught here. It fails with ClassCastException only when get() passes
     * its value on.
     */
    public HighlightProductViewModelProvider(Provider2 highlightUseCase,
                                             Provider2 productsUseCase,
                                             Provider2 bannerUseCase,
                                             Provider2 feedUseCase,
                                             Provider2 cartUseCase,
                                             Provider2 wishlistUseCase,
                                             Provider2 sortUseCase,
                                             Provider2 filterUseCase,
                                             VelraRioComponent.StateHolderProvider trackingUseCase,
                                             VelraRioComponent.FlowStateProvider analyticsUseCase) {

        this.highlightUseCase = highlightUseCase;
        this.productsUseCase = productsUseCase;
        this.bannerUseCase = bannerUseCase;
        this.feedUseCase = feedUseCase;
        this.cartUseCase = cartUseCase;
        this.wishlistUseCase = wishlistUseCase;
        this.sortUseCase = sortUseCase;
        this.filterUseCase = filterUseCase;
        this.trackingUseCase = trackingUseCase;
        this.analyticsUseCase = analyticsUseCase;
    }

    @Override
    public Object get() {

        // Arguments are positional and must follow the view model constructor's order. Go by each
        // field's type, not its name, when matching them.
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
