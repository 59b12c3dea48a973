package factory;

import app.belvotra.pointapi.BelvotraPointApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the Belvotra Point Retrofit service on the client the provider yields.
 */
public final class ViewModelFactory implements Factory<BelvotraPointApiService> {
    private final Provider<Retrofit> retrofitProvider;

    public ViewModelFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BelvotraPointApiService get() {
        return retrofitProvider.get().create(BelvotraPointApiService.class);
    }
}
