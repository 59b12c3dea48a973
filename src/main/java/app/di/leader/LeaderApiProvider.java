package app.di.leader;

import app.remote.api.LeaderApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Switching provider over a Retrofit supplier: the id picks the API that get() creates from it
 * (HomeComponent asks for 8, the LeaderApi).
 */
public final class LeaderApiProvider implements Provider {
    public final Provider retrofitProvider;
    public final int id;

    public LeaderApiProvider(Provider retrofitProvider, int id) {
        this.retrofitProvider = retrofitProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 8:
                return ((Retrofit) retrofitProvider.get()).create(LeaderApi.class);
            default:
                throw new AssertionError(id);
        }
    }
}
