package modules;

import app.recommendation.RecommendationApi;
import app.upload2.UploadImageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the binding that the id selects over the one provider: 3 the profile picture upload use
 * case over the image upload repository (a RecommendationApi) that the provider builds.
 */
public final class SingleArgFactory implements Factory {
    private final Provider provider;
    private final int id;

    public SingleArgFactory(Provider provider, int id) {
        this.provider = provider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 3:
                return new UploadImageUseCase((RecommendationApi) provider.get());
            default:
                throw new AssertionError(id);
        }
    }
}
