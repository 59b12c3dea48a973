package app.di.providers3;

import app.di.factories.ResponseMapper;

/**
 * Supplies the suggested-products mapper (SuggestedProductsDto to ProductsUiModel) of the product
 * highlight component. Each get() builds a new mapper; the holder keeps one shared provider.
 */
public final class WnServiceProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new ResponseMapper(ResponseMapper.PRODUCT_HIGHLIGHTS);
    }

    public static final class SingletonHolder {
        public static final WnServiceProvider instance = new WnServiceProvider();
    }

}
