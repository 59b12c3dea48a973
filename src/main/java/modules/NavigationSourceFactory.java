package modules;

import dagger.internal.Factory;
import product.SelectedProductStockHandler;

public final class NavigationSourceFactory implements Factory {

    public static final class InstanceHolder {
        public static final NavigationSourceFactory INSTANCE = new NavigationSourceFactory();
    }

    /**
     * Builds a new SelectedProductStockHandler on every call; nothing is cached or shared here.
     */
    @Override
    public final Object get() {
        return new SelectedProductStockHandler();
    }
}
