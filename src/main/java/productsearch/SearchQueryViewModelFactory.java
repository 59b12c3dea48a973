package productsearch;

import dagger.internal.Factory;
import app.productsearch.SearchQueryViewModel;

public final class SearchQueryViewModelFactory implements Factory {

    public static final class InstanceHolder {
        public static final SearchQueryViewModelFactory INSTANCE = new SearchQueryViewModelFactory();
    }

    /**
     * Builds a new SearchQueryViewModel on every call; nothing is cached or shared here.
     */
    @Override
    public final Object get() {
        return new SearchQueryViewModel();
    }
}
