/*
 * Dagger factory that returns a fresh DiscussionRepliesInMemoryDataSource on each get(). Holder
 * keeps a single shared factory instance.
 */
package discussion;

import id.belvotra.social2.data.datasource.DiscussionRepliesInMemoryDataSource;

public final class DiscussionRepliesMemoryFactory implements dagger.internal.Factory {

    public static final class Holder {
        public static final DiscussionRepliesMemoryFactory INSTANCE = new DiscussionRepliesMemoryFactory();
    }

    @Override
    public Object get() {
        return new DiscussionRepliesInMemoryDataSource();
    }
}
