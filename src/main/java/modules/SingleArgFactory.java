package modules;

import app.recommendation.RecommendationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gives the binding that the id selects from the one provider: 3 the image upload source that the
 * provider builds, as the RecommendationApi its users call.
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
                return (RecommendationApi) provider.get();
            default:
                throw new AssertionError(id);
        }
    }
}
