/*
 * Factory that builds one of two use cases on each get() call, picked by the selector fixed at
 * construction. Both branches read both providers, but the expected types differ: selector 0 needs
 * a GroupRepository and a GarveroDetailMapper, anything else a CollectionRepository and a ShopApi.
 */
package app.di.providers2;

import app.garvero.factory.GroupRepository;
import dagger.internal.Factory;
import app.gallery2.CollectionRepository;

import javax.inject.Provider;

import id.belvotra.xarisanv2.domain.model.arisandetail.GarveroDetailMapper;
import id.belvotra.xarisanv2.domain.usecase.GetPagedListGarveroProductUseCaseImpl;
import id.belvotra.xarisanv2.domain.usecase.GetGarveroDetailUseCaseImpl;

import remote.ShopApi;

public final class UseCaseFactoryProvider implements Factory {
    public final Provider firstProvider;
    public final Provider secondProvider;
    // Picks which use case get() builds.
    public final int selector;

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return new GetGarveroDetailUseCaseImpl((GroupRepository) this.firstProvider.get(), (GarveroDetailMapper) this.secondProvider.get());
            // Any selector other than 0, negatives included, builds the paged product list use
            // case.
            default:
                return new GetPagedListGarveroProductUseCaseImpl((CollectionRepository) this.firstProvider.get(), (ShopApi) this.secondProvider.get());
        }
    }

    public UseCaseFactoryProvider(Provider firstProvider, Provider secondProvider, int selector) {
        this.selector = selector;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
