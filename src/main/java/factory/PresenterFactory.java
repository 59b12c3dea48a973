/*
 * Wraps the banner API from the provider in the point dashboard's content repository, which is
 * handed out as the banner service.
 */
package factory;

import app.banner.network.GaldeVioV2Api;

import belvotra.remote.GaldeVioService;

import dagger.internal.Factory;

import id.belvotra.xmapanpoint.data.repository.BelvotraPointContentServiceRepositoryImpl;

import javax.inject.Provider;

/**
 * Builds the point dashboard's banner service on the banner API the provider yields.
 */
public final class PresenterFactory implements Factory<GaldeVioService> {
    private final Provider<GaldeVioV2Api> apiProvider;

    public PresenterFactory(Provider<GaldeVioV2Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public GaldeVioService get() {
        // Each get() asks the provider for the API and wraps it in a new repository; nothing is
        // cached here.
        return new BelvotraPointContentServiceRepositoryImpl(apiProvider.get());
    }
}
