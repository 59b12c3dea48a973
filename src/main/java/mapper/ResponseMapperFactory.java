/*
 * get() checks the kind on every call. Kind 2 builds a mapper from the preference store, the
 * version constant and the dispatchers, in that order. Any other kind throws at get().
 */
package mapper;

import app.dispatch.DispatcherProvider;
import app.prefs.PreferenceStore;
import app.support.ProductTileModule;
import dagger.internal.Factory;
import id.belvotra.menutile.model.mapper.ProductTileResponseMapper;
import javax.inject.Provider;

/**
 * Switching provider of the product tile module: kind 2 builds a new ProductTileResponseMapper on
 * every get(), for this app's version code.
 */
public final class ResponseMapperFactory implements Factory {
    /** The android:versionCode that the manifest declares. */
    public static final int APP_VERSION_CODE = 2069002;

    public final ProductTileModule module;
    public final Provider<PreferenceStore> preferenceStoreProvider;
    public final Provider<DispatcherProvider> dispatcherProvider;
    public final int kind;

    /**
     * Both providers are raw types. Passed in the wrong order they still compile, and the mismatch
     * only surfaces as a ClassCastException when get() hands their values to the mapper.
     */
    public ResponseMapperFactory(ProductTileModule module, Provider preferenceStoreProvider,
            Provider dispatcherProvider, int kind) {
        this.module = module;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // For example, kind 5 throws AssertionError(5).
        switch (kind) {
            case 2:
                // Both providers are read at each call, so every mapper gets their current values
                // together with the fixed version constant.
                return new ProductTileResponseMapper(preferenceStoreProvider.get(), APP_VERSION_CODE,
                        dispatcherProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
