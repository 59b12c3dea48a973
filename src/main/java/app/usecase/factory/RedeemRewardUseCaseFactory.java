package app.usecase.factory;

import app.core.TypedProvider;

import id.belvotra.xmapanpoint.domain.usecase.RedeemRewardUseCase;

import inject.Provider2;

import belvotra.remote.PointService;

public final class RedeemRewardUseCaseFactory implements TypedProvider {

    public final Provider2<PointService> repositoryProvider;

    public RedeemRewardUseCaseFactory(Provider2<PointService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each call asks the provider again and wraps the service in a new use case.
     */
    @Override public final Object get() {
        return new RedeemRewardUseCase(repositoryProvider.get());
    }
}
