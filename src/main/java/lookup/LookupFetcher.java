/*
 * Kotlin suspend lookup of a segmented product by barcode; the ApiResult comes back through the
 * continuation.
 */
package lookup;

import app.mapping.ApiResult;

import app.products.SegmentedProduct;

import kotlin.coroutines.Continuation;

public interface LookupFetcher {
   Object fetch(String barcode, Continuation<? super ApiResult<SegmentedProduct>> continuation);
}
