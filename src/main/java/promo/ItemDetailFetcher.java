/*
 * Coroutine-style lookup that takes an id and resumes with an ApiResult wrapping a
 * SuggestedProduct.
 */
package promo;

import app.mapping.ApiResult;
import app.products.SuggestedProduct;

import kotlin.coroutines.Continuation;

public abstract interface ItemDetailFetcher 
{
	public abstract Object fetchItemDetail(String id, Continuation<? super ApiResult<SuggestedProduct>> continuation);
}
