package reviewsource;

import dagger.internal.Factory;
import id.belvotra.xarisanv2.data.datasource.PreviousMemberDataSourceImpl;

public final class ReviewSourceFactory implements Factory {

    public static final class InstanceHolder {
        public static final ReviewSourceFactory INSTANCE = new ReviewSourceFactory();
    }

    /**
     * Builds a new in-memory previous-member data source on every call; the component keeps one
     * behind a ScopedProvider.
     */
    @Override
    public final Object get() {
        return new PreviousMemberDataSourceImpl();
    }
}
