/*
 * Supplies GarveroProductSearchViewModel to the dependency graph: three providers are stored at
 * construction, and each get() resolves them and passes the search source, the product source and
 * the empty-search config in that order.
 */
package productsearch;

import app.di.providers2.ProductBuilder;
import app.di.providers2.ProductFactory;
import app.productsearch.GarveroProductSearchViewModel;
import app.share3.EmptySearchConfigSupplier;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArisanProductSearchViewModelFactory implements Factory {
    public final Provider<ProductFactory> productSearchUseCase;
    public final Provider<ProductBuilder> productUseCase;
    public final Provider<EmptySearchConfigSupplier> emptySearchConfigSource;

    public ArisanProductSearchViewModelFactory(Provider<ProductFactory> productSearchUseCase, Provider<ProductBuilder> productUseCase, Provider<EmptySearchConfigSupplier> emptySearchConfigSource) {
        this.productSearchUseCase = productSearchUseCase;
        this.productUseCase = productUseCase;
        this.emptySearchConfigSource = emptySearchConfigSource;
    }

    // Each call builds a new view model.
    @Override
    public final Object get() {
        // The get() calls run left to right, so if the product provider throws, the search
        // provider has already been asked and no view model is made.
        return new GarveroProductSearchViewModel(this.productSearchUseCase.get(), this.productUseCase.get(), this.emptySearchConfigSource.get());
    }
}
