/*
 * Dagger factory: each get() asks for a BelvotraPointRepository and a PreferenceStore and builds a
 * new GetTotalPointUseCase from them. Both providers are read only when get() runs, not at
 * construction.
 */
package app.usecase.factory;

import dagger.internal.Factory;

import id.belvotra.xmapanpoint.domain.usecase.GetTotalPointUseCase;

import javax.inject.Provider;

import points.BelvotraPointRepository;

import app.prefs.PreferenceStore;

public final class GetTotalPointUseCaseFactory implements Factory {

    public final Provider<BelvotraPointRepository> sourceProvider;
    public final Provider<PreferenceStore> pointsProvider;

    public GetTotalPointUseCaseFactory(
        Provider<BelvotraPointRepository> sourceProvider,
        Provider<PreferenceStore> pointsProvider) {
        this.sourceProvider = sourceProvider;
        this.pointsProvider = pointsProvider;
    }

    @Override public final Object get() {
        return new GetTotalPointUseCase(sourceProvider.get(), pointsProvider.get());
    }
}
