/*
 * Local store contract for ProductReviewModel lists: coroutine-style save, update, delete by id
 * and lookup of the current user id, plus a Flow for observing the stored reviews.
 */
package reviews;

import id.belvotra.product_review.domain.models.ProductReviewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public abstract interface ProductReviewLocalDataSource 
{
	public abstract Object saveReviews(List<ProductReviewModel> reviews, Continuation<? super Unit> continuation);
	
	public abstract Object updateReviews(List<ProductReviewModel> reviews, Continuation<? super Unit> continuation);
	
	public abstract Object deleteReview(String reviewId, Continuation<? super Unit> continuation);
	
	public abstract Object fetchCurrentUserId(Continuation<? super String> continuation);


    /**
     * Not a Continuation call: it returns a Flow at once, and lists arrive only while it is
     * collected.
     */
    public abstract Flow<List<ProductReviewModel>> observeReviews();
}
