package app.usecase.factory;

import dagger.internal.Factory;

import id.belvotra.xmapanpoint.domain.usecase.GetTotalPointUseCase;

import javax.inject.Provider;

import points.PointRepository2;

import app.prefs.PreferenceStore;

public final class GetTotalPointUseCaseFactory implements Factory {

    public final Provider<PointRepository2> sourceProvider;
    public final Provider<PreferenceStore> pointsProvider;

    public GetTotalPointUseCaseFactory(
        Provider<PointRepository2> sourceProvider,
        Provider<PreferenceStore> pointsProvider) {
        this.sourceProvider = sourceProvider;
        this.pointsProvider = pointsProvider;
    }

    /**
     * Resolves both providers on every call. The repository is passed first and the preference
     * store second.
     */
    @Override public final Object get() {
        return new GetTotalPointUseCase(sourceProvider.get(), pointsProvider.get());
    }
}
