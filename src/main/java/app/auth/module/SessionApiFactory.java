package app.auth.module;

import app.result2.ServiceFactory;
import app.result2.SessionApi;
import app.settings.SettingsStore;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Switching provider of the auth module: id 0 builds the session API on the auth Retrofit, which
 * app.result2.ServiceFactory builds (index 2) from the signed client and the settings store.
 */
public final class SessionApiFactory implements Factory<SessionApi> {
    private final Object module;
    private final Provider<OkHttpClient> client;
    private final Provider<? extends SettingsStore> settingsStore;
    private final int id;

    public SessionApiFactory(Object module, Provider<OkHttpClient> client, Provider<? extends SettingsStore> settingsStore, int id) {
        this.module = module;
        this.client = client;
        this.settingsStore = settingsStore;
        this.id = id;
    }

    @Override
    public SessionApi get() {
        if (id == 0) {
            Retrofit retrofit = (Retrofit) new ServiceFactory(2, client, settingsStore).get();
            return retrofit.create(SessionApi.class);
        }
        throw new AssertionError(id);
    }
}
