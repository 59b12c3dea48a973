package reviews;

import app.core.TypedProvider;

import id.belvotra.product_review.data.datasource.ProductReviewDataSourceImpl;

/**
 * Each get() returns a new data source instance.
 */
public final class ProductReviewDataSourceProvider implements TypedProvider 
{
	
	@Override 
	public final Object get()
	{
	    return new ProductReviewDataSourceImpl();
	}
    
    /**
     * Shares one provider instance; the data sources it creates are still not shared.
     */
    public final static class ProductReviewDataSourceHolder {
		
        public static final reviews.ProductReviewDataSourceProvider INSTANCE = new reviews.ProductReviewDataSourceProvider();
    }
    
}
