/*
 * Switching factory in which an integer picks the binding to build; this one handles a single
 * kind.
 */
package app.di.debug;

import dagger.internal.Factory;

import id.belvotra.mapansdkv2api.data.repository.ThirdPartyRepositoryImpl;
import id.belvotra.mapansdkv2api.domain.usecase.ThirdPartyGenerateUrlUseCaseImpl;

import javax.inject.Provider;

/**
 * Switching provider over the partner URL repository: kind 2 builds a new
 * ThirdPartyGenerateUrlUseCaseImpl on every get().
 */
public final class ServiceFactory implements Factory {
    public final Provider repositoryProvider;
    public final int kind;

    public ServiceFactory(Provider repositoryProvider, int kind) {
        this.repositoryProvider = repositoryProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Any kind other than 2, such as 0 or 3, throws an AssertionError carrying that kind on
        // the first get().
        switch (kind) {
            case 2:
                // The repository provider's value is cast, so any other type throws
                // ClassCastException.
                return new ThirdPartyGenerateUrlUseCaseImpl((ThirdPartyRepositoryImpl) repositoryProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
