package services;

import app.transaction.api.TransactionApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the Retrofit service that the id selects, over the Retrofit the provider gives:
 * 2 the transaction service.
 */
public final class ApiServiceFactory implements Factory {
    private final Provider retrofitProvider;
    private final int id;

    public ApiServiceFactory(Provider retrofitProvider, int id) {
        this.retrofitProvider = retrofitProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 2:
                return ((Retrofit) retrofitProvider.get()).create(TransactionApiService.class);
            default:
                throw new AssertionError(id);
        }
    }
}
