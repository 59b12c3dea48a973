package servicefactory;

import app.splash.SplashRepository;
import app.splash.domain.SplashNextImageFetcher;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the splash image fetcher over the splash repository that the provider gives; id is the
 * binding's number in the component (16). Nothing is cached: each get() builds a new one.
 */
public final class SingleServiceFactory implements Factory {
    public final Provider provider;

    public final int id;

    public SingleServiceFactory(Provider provider, int id) {
        this.provider = provider;
        this.id = id;
    }

    @Override
    public Object get() {
        return new SplashNextImageFetcher((SplashRepository) provider.get());
    }
}
