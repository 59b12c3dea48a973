/*
 * Dagger factory that returns a new ReviewDiscussionsDataSourceImpl on every get() call.
 */
package reviews;

import dagger.internal.Factory;

import id.belvotra.product_review.data.datasource.ReviewDiscussionsDataSourceImpl;

public final class ReviewDiscussionsDataSourceProvider implements Factory
{	
	@Override
	public final Object get()
	{
		return new ReviewDiscussionsDataSourceImpl();
	}
	
	/**
	 * Holder idiom: INSTANCE is created when this nested class is first initialised.
	 */
	public final static class ReviewDiscussionsDataSourceHolder
    {
        public final static reviews.ReviewDiscussionsDataSourceProvider INSTANCE = new reviews.ReviewDiscussionsDataSourceProvider();
    }
}
