/*
 * Kotlin suspend lookup of a suggested product by barcode, returning an ApiResult through the
 * continuation.
 */
package lookup;

import app.mapping.ApiResult;

import app.products.SuggestedProduct;

import kotlin.coroutines.Continuation;

public interface SuggestedProductLookupFetcher {
   Object fetch(String barcode, Continuation<? super ApiResult<SuggestedProduct>> continuation);
}
