package app.usecase.factory;

import dagger.internal.Factory;

import app.redeem.RedeemStatusViewModel;

import id.belvotra.xmapanpoint.domain.usecase.GetGaldeVioPointRewardUseCase;

import javax.inject.Provider;

import belvotra.remote.GaldeVioService;

import historyusecase.RedeemPointHistoryUseCase;

public final class GaldeVioUseCaseFactory implements Factory {

    /**
     * Left untyped because what it yields depends on kind.
     */
    public final Provider provider;
    // Selects which object get() builds from the provided dependency.
    public final int kind;

    public GaldeVioUseCaseFactory(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override public final Object get() {
        // Kind 0 needs the provider to yield a GaldeVioService. Any other value needs a
        // RedeemPointHistoryUseCase. A mismatch throws ClassCastException when the cast runs.
        switch (kind) {
            case 0:
                GaldeVioService service = (GaldeVioService) provider.get();
                return new GetGaldeVioPointRewardUseCase(service);

            default:
                RedeemPointHistoryUseCase redeemPointHistoryUseCase = (RedeemPointHistoryUseCase) provider.get();

                return new RedeemStatusViewModel(redeemPointHistoryUseCase);
        }
    }
}
