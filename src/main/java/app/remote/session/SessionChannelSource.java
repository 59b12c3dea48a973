/*
 * Loads catalog inspiration collections through one coroutine call, wrapped in an ApiResult.
 */
package app.remote.session;

import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

import catalog2.CatalogInspirationCollections;

public interface SessionChannelSource {
    Object loadChannel(Continuation<? super ApiResult<CatalogInspirationCollections>> continuation);
}
