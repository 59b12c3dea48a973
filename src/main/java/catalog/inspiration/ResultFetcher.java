/*
 * Kotlin suspend fetch of catalog inspiration collections; the ApiResult arrives through the
 * continuation or the return value.
 */
package catalog.inspiration;

import app.mapping.ApiResult;

import catalog2.CatalogInspirationCollections;

import kotlin.coroutines.Continuation;

public interface ResultFetcher {
   Object fetch(Continuation<? super ApiResult<CatalogInspirationCollections>> continuation);
}
