/*
 * Dagger factory whose get() pulls a PointService from its provider and builds a new
 * GetRewardDetailUseCase. The provider is read only when get() runs, not at construction.
 */
package app.usecase.factory;

import dagger.internal.Factory;

import id.belvotra.xmapanpoint.domain.usecase.GetRewardDetailUseCase;

import javax.inject.Provider;

import belvotra.remote.PointService;

public final class GetRewardDetailUseCaseFactory implements Factory {

    public final Provider<PointService> repositoryProvider;

    public GetRewardDetailUseCaseFactory(Provider<PointService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override public final Object get() {
        return new GetRewardDetailUseCase(repositoryProvider.get());
    }
}
