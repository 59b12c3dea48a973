package productflags;

import app.contract.AuthRepository;
import app.di.providers2.SequenceRepository;
import app.dispatch.DispatcherProvider;
import config.RemoteConfig;
import dagger.internal.Factory;
import id.belvotra.xarisanv2.domain.usecase.pdp.GeneralInterestUseCaseImpl;
import id.belvotra.xarisanv2.domain.usecase.pdp.ProductWishlistUseCaseImpl;
import id.belvotra.xarisanv2.presentation.page.announcement.AnnouncementViewModel;

import javax.inject.Provider;

public final class FlagPairFactory implements Factory {
    // Picks which object get() builds.
    public final int selector;
    public final Provider firstProvider;
    public final Provider secondProvider;

    @Override
    public final Object get() {
        // Selectors 0 and 1 read the dispatcher provider first and the auth repository second;
        // any other value builds the announcement view model from its use case and remote config.
        switch (this.selector) {
            case 0:
                return new GeneralInterestUseCaseImpl((AuthRepository) this.secondProvider.get(), (DispatcherProvider) this.firstProvider.get());
            case 1:
                return new ProductWishlistUseCaseImpl((AuthRepository) this.secondProvider.get(), (DispatcherProvider) this.firstProvider.get());
            default:
                return new AnnouncementViewModel((SequenceRepository) this.firstProvider.get(), (RemoteConfig) this.secondProvider.get());
        }
    }

    public FlagPairFactory(Provider firstProvider, Provider secondProvider, int selector) {
        this.selector = selector;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
