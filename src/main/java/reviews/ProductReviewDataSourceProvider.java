/*
 * Dagger factory that returns a new ProductReviewDataSourceImpl on every get() call.
 */
package reviews;

import dagger.internal.Factory;

import id.belvotra.product_review.data.datasource.ProductReviewDataSourceImpl;

public final class ProductReviewDataSourceProvider implements Factory 
{
	
	@Override 
	public final Object get()
	{
	    return new ProductReviewDataSourceImpl();
	}
    
    /**
     * Holder idiom: INSTANCE is created when this nested class is first initialised.
     */
    public final static class ProductReviewDataSourceHolder {
		
        public static final reviews.ProductReviewDataSourceProvider INSTANCE = new reviews.ProductReviewDataSourceProvider();
    }
    
}
