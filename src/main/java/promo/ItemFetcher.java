/*
 * Coroutine-style lookup by id that resumes with an ApiResult wrapping a SegmentedProduct.
 */
package promo;

import app.mapping.ApiResult;
import app.products.SegmentedProduct;

import kotlin.coroutines.Continuation;

public abstract interface ItemFetcher 
{
	public Object fetchItem(String id, Continuation<? super ApiResult<SegmentedProduct>> continuation);
}
