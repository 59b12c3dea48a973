package app.di.fetchers;

import app.catalog.remote.CatalogDataSource;
import app.highlight3.SuggestedProductMapper;
import dagger.internal.Factory;
import id.belvotra.product_highlight.data.repository.SuggestedProductRepositoryImpl;
import id.belvotra.product_highlight.domain.usecase.SuggestedProductUseCaseImpl;
import lookup.SuggestedProductLookupFetcher;
import velraRio.PromotionApi;

import javax.inject.Provider;

/**
 * Builds the suggested-product lookup of the product highlight component from two providers,
 * chosen by id: 3 the repository (promotion API and suggested-product mapper), 4 the use case
 * (that repository and the shop catalog source). Each get() builds a new instance.
 */
public final class FetcherFactory implements Factory {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int id;

    public FetcherFactory(Provider firstProvider, Provider secondProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 3:
                return new SuggestedProductRepositoryImpl((PromotionApi) firstProvider.get(), (SuggestedProductMapper) secondProvider.get());
            case 4:
                return new SuggestedProductUseCaseImpl((SuggestedProductLookupFetcher) firstProvider.get(), (CatalogDataSource) secondProvider.get());
            default:
                throw new AssertionError(id);
        }
    }
}
