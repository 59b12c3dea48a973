/*
 * Dagger factory that resolves two providers on each get() and passes the results straight into
 * the AppsFlyerDeeplinkUseCase constructor; the constructor only stores them.
 */
package dailycontent.usecase;

import app.prefs.PreferenceStore;
import app.tracking.TokenService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AppsFlyerDeeplinkUseCase from the preference store and the token service on every
 * get().
 */
public final class AppsFlyerDeeplinkProvider implements Factory {
    public final Provider<PreferenceStore> preferenceStoreProvider;
    public final Provider<TokenService> tokenServiceProvider;

    public AppsFlyerDeeplinkProvider(Provider preferenceStoreProvider, Provider tokenServiceProvider) {
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.tokenServiceProvider = tokenServiceProvider;
    }

    @Override
    public final Object get() {
        // The preference store is requested before the token service; if it throws, the token
        // service is never asked.
        return new AppsFlyerDeeplinkUseCase(preferenceStoreProvider.get(), tokenServiceProvider.get());
    }
}
