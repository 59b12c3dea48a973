package app.auth.module;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Switching provider of the auth module: id 0 hands on the client the provider gives, as the HTTP
 * client the auth service's Retrofit is built on.
 */
public final class NetworkClientFactory implements Factory<OkHttpClient> {
    private final Object module;
    private final Provider<OkHttpClient> client;
    private final int id;

    public NetworkClientFactory(Object module, Provider<OkHttpClient> client, int id) {
        this.module = module;
        this.client = client;
        this.id = id;
    }

    @Override
    public OkHttpClient get() {
        if (id == 0) {
            return client.get();
        }
        throw new AssertionError(id);
    }
}
