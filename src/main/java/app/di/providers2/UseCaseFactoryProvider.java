package app.di.providers2;

import app.garvero.factory.GroupRepository;
import app.core.TypedProvider;
import app.gallery2.CollectionRepository;

import inject.Provider2;

import id.belvotra.xarisanv2.domain.model.arisandetail.GarveroDetailMapper;
import id.belvotra.xarisanv2.domain.usecase.GarveroProductUseCaseImpl;
import id.belvotra.xarisanv2.domain.usecase.GetGarveroDetailUseCaseImpl;

import remote.ShopApi;

public final class UseCaseFactoryProvider implements TypedProvider {
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;
    // Picks which use case get() builds.
    public final int selector;

    @Override
    public final Object get() {
        // Selector 0 builds the detail use case; any other value builds the product use case. Both
        // providers must produce the types cast in that branch, or ClassCastException is thrown.
        switch (this.selector) {
            case 0:
                return new GetGarveroDetailUseCaseImpl((GroupRepository) this.firstProvider.get(), (GarveroDetailMapper) this.secondProvider.get());
            default:
                return new GarveroProductUseCaseImpl((CollectionRepository) this.firstProvider.get(), (ShopApi) this.secondProvider.get());
        }
    }

    public UseCaseFactoryProvider(Provider2 firstProvider, Provider2 secondProvider, int selector) {
        this.selector = selector;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
