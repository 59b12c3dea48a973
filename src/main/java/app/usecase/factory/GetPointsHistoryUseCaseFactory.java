/*
 * Dagger factory: each get() asks both providers for a PointService and a PreferenceStore and
 * builds a new GetPointsHistoryUseCaseImpl from them. Whether those inputs are shared or new each
 * time is up to the providers.
 */
package app.usecase.factory;

import dagger.internal.Factory;

import id.belvotra.xmapanpoint.domain.usecase.GetPointsHistoryUseCaseImpl;

import javax.inject.Provider;

import belvotra.remote.PointService;

import app.prefs.PreferenceStore;

public final class GetPointsHistoryUseCaseFactory implements Factory {

    public final Provider<PointService> repositoryProvider;
    public final Provider<PreferenceStore> pointsProvider;

    public GetPointsHistoryUseCaseFactory(
        Provider<PointService> repositoryProvider,
        Provider<PreferenceStore> pointsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.pointsProvider = pointsProvider;
    }

    @Override public final Object get() {
        return new GetPointsHistoryUseCaseImpl(repositoryProvider.get(), pointsProvider.get());
    }
}
