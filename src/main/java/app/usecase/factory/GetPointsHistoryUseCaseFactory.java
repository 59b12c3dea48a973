package app.usecase.factory;

import app.core.TypedProvider;

import id.belvotra.xmapanpoint.domain.usecase.GetPointsHistoryUseCaseImpl;

import inject.Provider2;

import belvotra.remote.PointService;

import app.prefs.PreferenceStore;

public final class GetPointsHistoryUseCaseFactory implements TypedProvider {

    public final Provider2<PointService> repositoryProvider;
    public final Provider2<PreferenceStore> pointsProvider;

    public GetPointsHistoryUseCaseFactory(
        Provider2<PointService> repositoryProvider,
        Provider2<PreferenceStore> pointsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.pointsProvider = pointsProvider;
    }

    /**
     * Both providers are resolved on every call, so each use case gets whatever they yield at that
     * moment. The service is passed first and the preference store second.
     */
    @Override public final Object get() {
        return new GetPointsHistoryUseCaseImpl(repositoryProvider.get(), pointsProvider.get());
    }
}
