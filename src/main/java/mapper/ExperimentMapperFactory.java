/*
 * The module, the dispatcher provider and the kind are fixed at construction. The kind is checked
 * only when get() runs, so a factory built with any other kind fails there.
 */
package mapper;

import app.dispatch.DispatcherProvider;
import app.support.ProductTileModule;
import dagger.internal.Factory;
import id.belvotra.menutile.model.mapper.ExperimentMapper;
import javax.inject.Provider;

/**
 * Switching provider of the product tile module: kind 3 builds a new ExperimentMapper on the
 * dispatchers on every get().
 */
public final class ExperimentMapperFactory implements Factory {
    public final ProductTileModule module;
    public final Provider<DispatcherProvider> dispatcherProvider;
    public final int kind;

    public ExperimentMapperFactory(ProductTileModule module, Provider dispatcherProvider, int kind) {
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // For example, kind 1 throws AssertionError(1) on every get().
        switch (kind) {
            case 3:
                // The dispatcher provider is read anew on each call, so each mapper gets whatever
                // that provider returns at that moment.
                return new ExperimentMapper(dispatcherProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
