package app.auth.module;

import auth.api.AuthService;
import dagger.internal.Factory;
import id.belvotra.network.NetworkKt;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Switching provider of the auth module: id 0 builds the auth service's Retrofit API on its fixed
 * host, with the client the provider gives.
 */
public final class AuthServiceFactory implements Factory<AuthService> {
    private final Object module;
    private final Provider<OkHttpClient> client;
    private final int id;

    public AuthServiceFactory(Object module, Provider<OkHttpClient> client, int id) {
        this.module = module;
        this.client = client;
        this.id = id;
    }

    @Override
    public AuthService get() {
        if (id == 0) {
            return NetworkKt.createRetrofit("https://auth.backend.example/", client.get()).create(AuthService.class);
        }
        throw new AssertionError(id);
    }
}
