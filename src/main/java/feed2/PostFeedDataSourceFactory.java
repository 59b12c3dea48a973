/*
 * Dagger factory that creates a new PostFeedDataSourceImpl on every get(). Holder keeps a single
 * shared factory instance.
 */
package feed2;

import id.belvotra.social_api.data.datasource.PostFeedDataSourceImpl;

public final class PostFeedDataSourceFactory implements dagger.internal.Factory {

    public static final class Holder {
        public static final PostFeedDataSourceFactory INSTANCE = new PostFeedDataSourceFactory();
    }

    @Override
    public Object get() {
        return new PostFeedDataSourceImpl();
    }
}
