/*
 * Factory that builds one of two use cases on each get() call, picked by the selector set at
 * construction. Both branches read both providers, but what each provider must yield changes with
 * the branch: for selector 0 the first gives a DispatcherProvider and the second a
 * SessionRepository, otherwise a ProductApi and a RemoteConfig. A provider of the wrong type fails
 * with ClassCastException only when get() runs.
 */
package app.di.providers2;

import dagger.internal.Factory;
import app.dispatch.DispatcherProvider;
import app.session.SessionRepository;

import config.RemoteConfig;

import javax.inject.Provider;

import id.belvotra.xarisanv2.domain.usecase.GarveroAnnouncementUseCaseImpl;
import id.belvotra.xarisanv2.domain.usecase.GetProductShareCaptionUseCaseImpl;

import catalog4.ProductApi;

public final class GarveroUseCaseProvider implements Factory {
    // Picks which use case get() builds.
    public final int selector;
    public final Provider firstProvider;
    public final Provider secondProvider;

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                DispatcherProvider dispatcherProvider = (DispatcherProvider) this.firstProvider.get();
                SessionRepository sessionRepository = (SessionRepository) this.secondProvider.get();
                return new GarveroAnnouncementUseCaseImpl(dispatcherProvider, sessionRepository);
            // Every selector except 0 lands here, so 1 and 5 build the same caption use case.
            default:
                GetProductShareCaptionUseCaseImpl imp = new GetProductShareCaptionUseCaseImpl((ProductApi) this.firstProvider.get(), (RemoteConfig) this.secondProvider.get());
                return imp;
        }
    }

    public GarveroUseCaseProvider(Provider firstProvider, Provider secondProvider, int selector) {
        this.selector = selector;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
