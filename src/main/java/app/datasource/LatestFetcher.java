/*
 * Fetches the latest MutationState as a suspend call seen from Java.
 */
package app.datasource;

import app.balance.MutationState;

import kotlin.coroutines.Continuation;

public interface LatestFetcher {
    Object fetchLatest(Continuation<? super MutationState> continuation);
}
