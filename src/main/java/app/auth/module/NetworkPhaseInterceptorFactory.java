package app.auth.module;

import android.content.Context;
import app.network3.AuthInterceptor;
import app.network5.NetworkPhaseInterceptor;
import app.prefs.SharedPrefsPreferenceStore;
import app.session.SessionPreferences;
import app.telemetry2.TelemetryWriter;
import dagger.internal.Factory;
import javax.inject.Provider;
import session.SessionFactory;

/**
 * Auth module provider of the interceptor that signs each request: the module carries the
 * application context it was made with, the providers give the stores and the session factory.
 */
public final class NetworkPhaseInterceptorFactory implements Factory<NetworkPhaseInterceptor> {
    private final Object module;
    private final Provider<? extends SharedPrefsPreferenceStore> preferenceStore;
    private final Provider<? extends SessionPreferences> tokenRepository;
    private final Provider<? extends SessionFactory> sessionFactory;

    public NetworkPhaseInterceptorFactory(Object module, Provider<? extends SharedPrefsPreferenceStore> preferenceStore, Provider<? extends SessionPreferences> tokenRepository, Provider<? extends SessionFactory> sessionFactory) {
        this.module = module;
        this.preferenceStore = preferenceStore;
        this.tokenRepository = tokenRepository;
        this.sessionFactory = sessionFactory;
    }

    @Override
    public NetworkPhaseInterceptor get() {
        Context context = (Context) ((TelemetryWriter) module).getTarget();
        return new AuthInterceptor(context, tokenRepository.get(), preferenceStore.get(), sessionFactory.get());
    }
}
