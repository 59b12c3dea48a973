package app.di.providers3;

import app.di.factories.ResponseMapper2;

/**
 * Supplies the trending-products mapper (TrendingProductsDto to ProductsUiModel, type 1 of
 * ResponseMapper2) of the product highlight component. Each get() builds a new mapper; the holder
 * keeps one shared provider.
 */
public final class WnCacheProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new ResponseMapper2(1);
    }

    public static final class SingletonHolder {
        public static final WnCacheProvider instance = new WnCacheProvider();
    }

}
