/*
 * Provides a SessionFactory to the dependency graph. The constructor only keeps six providers, and
 * each get() call resolves all of them and hands the results to a new NetworkHelperImpl. Nothing
 * is cached, so every call yields a separate helper.
 */
package app.auth.module;

import app.auth.otp.BelvotraAuthServiceUseCase;
import app.contract.Action;
import app.contract.MessageListener;
import app.contract.SuspendAction;
import app.prefs.PreferenceStore;
import app.session.SessionPreferences;
import dagger.internal.Factory;
import id.belvotra.authentication.utils.network.NetworkHelperImpl;
import javax.inject.Provider;
import session.SessionFactory;

/**
 * Auth module provider of the session factory the auth interceptor runs its requests through: the
 * network helper, built from the providers in its constructor's order.
 */
public final class SessionFactoryFactory implements Factory<SessionFactory> {
    private final Object module;
    private final Provider<? extends BelvotraAuthServiceUseCase> authServiceUseCase;
    private final Provider<? extends SessionPreferences> tokenRepository;
    private final Provider<? extends Action> clearAllSharedPrefData;
    private final Provider<? extends SuspendAction> clearMelleNex;
    private final Provider<? extends MessageListener> saveBelvotraId;
    private final Provider<? extends PreferenceStore> preferenceStore;

    /**
     * Only stores the providers and resolves none of them, so constructing this factory builds
     * none of the auth or storage objects.
     */
    public SessionFactoryFactory(Object module, Provider<? extends BelvotraAuthServiceUseCase> authServiceUseCase, Provider<? extends SessionPreferences> tokenRepository, Provider<? extends Action> clearAllSharedPrefData, Provider<? extends SuspendAction> clearMelleNex, Provider<? extends MessageListener> saveBelvotraId, Provider<? extends PreferenceStore> preferenceStore) {
        this.module = module;
        this.authServiceUseCase = authServiceUseCase;
        this.tokenRepository = tokenRepository;
        this.clearAllSharedPrefData = clearAllSharedPrefData;
        this.clearMelleNex = clearMelleNex;
        this.saveBelvotraId = saveBelvotraId;
        this.preferenceStore = preferenceStore;
    }

    @Override
    public SessionFactory get() {
        // Java passes these arguments by position, so their order must match NetworkHelperImpl's
        // constructor: the use case, the token store, the Action and then the SuspendAction clear
        // steps, the ID listener, and last the preference store.
        return new NetworkHelperImpl(authServiceUseCase.get(), tokenRepository.get(), clearAllSharedPrefData.get(), clearMelleNex.get(), saveBelvotraId.get(), preferenceStore.get());
    }
}
