/*
 * One Dagger factory class serves three bindings, chosen by the type field fixed at construction:
 * 0 builds a CollectionRepositoryImpl, 1 a GalleryProductViewModel, and any other value a
 * PaymentInfoViewModel. Both providers are untyped and are cast to whatever the chosen branch
 * needs. Each instance must therefore be created with providers that match its type.
 */
package catalog4;

import config.RemoteConfig;
import app.di.providers2.PayloadRepository;
import app.di.providers2.PaymentInfoRepository;
import app.productgallery.ProductGalleryContract;
import app.productreview.usecase.ValleVelAction;
import app.remote.api.CatalogApi;

import id.belvotra.xarisanv2.data.repository.catalog.CollectionRepositoryImpl;
import id.belvotra.xarisanv2.presentation.page.gallery.vm.GalleryProductViewModel;
import id.belvotra.xarisanv2.presentation.page.paymentinfo.viewmodels.PaymentInfoViewModel;

public final class ViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider dependencyProvider;
    public final javax.inject.Provider productApiProvider;
    /**
     * Selects the branch in get(). For example, type 2, or any value other than 0 or 1, yields a
     * PaymentInfoViewModel.
     */
    public final int type;

    @Override
    public Object get() {
        switch (this.type) {
            case 0:
                // For type 0, productApiProvider must supply a CatalogApi and dependencyProvider a
                // RemoteConfig. A mismatch fails with ClassCastException only when get() runs.
                return new CollectionRepositoryImpl((CatalogApi) this.productApiProvider.get(), (RemoteConfig) this.dependencyProvider.get());
            case 1:
                return new GalleryProductViewModel((ProductGalleryContract) this.productApiProvider.get(), (ValleVelAction) this.dependencyProvider.get());
            default:
                return new PaymentInfoViewModel((PaymentInfoRepository) this.productApiProvider.get(), (PayloadRepository) this.dependencyProvider.get());
        }
    }

    public ViewModelFactory(javax.inject.Provider productApiProvider, javax.inject.Provider dependencyProvider, int type) {
        this.type = type;
        this.productApiProvider = productApiProvider;
        this.dependencyProvider = dependencyProvider;
    }
}
