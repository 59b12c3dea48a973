package app.usecase.factory;

import app.core.TypedProvider;

import id.belvotra.xmapanpoint.domain.usecase.GetTotalPointUseCase;

import inject.Provider2;

import points.PointRepository2;

import app.prefs.PreferenceStore;

public final class GetTotalPointUseCaseFactory implements TypedProvider {

    public final Provider2<PointRepository2> sourceProvider;
    public final Provider2<PreferenceStore> pointsProvider;

    public GetTotalPointUseCaseFactory(
        Provider2<PointRepository2> sourceProvider,
        Provider2<PreferenceStore> pointsProvider) {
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
