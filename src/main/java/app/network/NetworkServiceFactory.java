/*
 * Builds the partner URL repository on demand: get() takes the service from serviceProvider, and
 * kind selects what is built.
 */
package app.network;

import app.thirdparty.api.ThirdPartyUrlService;

import dagger.internal.Factory;

import id.belvotra.mapansdkv2api.data.repository.ThirdPartyRepositoryImpl;

import javax.inject.Provider;

/**
 * Switching provider over the partner URL service: kind 5 builds a new ThirdPartyRepositoryImpl
 * on every get().
 */
public final class NetworkServiceFactory implements Factory {
    public final Provider serviceProvider;
    public final int kind;

    public NetworkServiceFactory(Provider serviceProvider, int kind) {
        this.serviceProvider = serviceProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Any kind other than 5 throws AssertionError carrying that kind, at get() rather than at
        // construction.
        switch (kind) {
            case 5:
                return new ThirdPartyRepositoryImpl((ThirdPartyUrlService) serviceProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
