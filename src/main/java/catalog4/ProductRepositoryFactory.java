/*
 * Dagger factory that builds a new ProductRepositoryImpl on every get(). It feeds the repository
 * from three providers: the catalog API, the share API and a mapper from share DTOs to
 * ProductShare. Nothing is cached here, so how many repositories exist depends on how the factory
 * is wired.
 */
package catalog4;

import app.mapping.Mapper;
import app.remote.api.CatalogApi;
import app.remote.api.ShareApi;
import app.share.ProductShare;

import id.belvotra.networkservice.dto.ProductShareDto;
import id.belvotra.xarisanv2.data.repository.catalog.ProductRepositoryImpl;

public final class ProductRepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<CatalogApi> productApiProvider;
    public final javax.inject.Provider<ShareApi> dataSourceProvider;
    public final javax.inject.Provider<Mapper<ProductShareDto, ProductShare>> shareInfoProvider;

    public ProductRepositoryFactory(javax.inject.Provider<CatalogApi> productApiProvider, javax.inject.Provider<ShareApi> dataSourceProvider, javax.inject.Provider<Mapper<ProductShareDto, ProductShare>> shareInfoProvider) {
        this.productApiProvider = productApiProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.shareInfoProvider = shareInfoProvider;
    }

    @Override
    public Object get() {
        // Each call asks all three providers again, so the repository receives whatever instances
        // they hand out at that moment.
        return new ProductRepositoryImpl(this.productApiProvider.get(), this.dataSourceProvider.get(), this.shareInfoProvider.get());
    }
}
