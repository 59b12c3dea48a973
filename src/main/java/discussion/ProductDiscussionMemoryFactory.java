/*
 * Dagger factory that returns a new ProductDiscussionMemoryDataSource on each get(). Holder keeps
 * a single shared factory instance.
 */
package discussion;

import id.belvotra.social2.data.datasource.ProductDiscussionMemoryDataSource;

public final class ProductDiscussionMemoryFactory implements dagger.internal.Factory {

    public static final class Holder {
        public static final ProductDiscussionMemoryFactory INSTANCE = new ProductDiscussionMemoryFactory();
    }

    @Override
    public Object get() {
        return new ProductDiscussionMemoryDataSource();
    }
}
