/*
 * Fetches one page of MutationState by page number and page size.
 */
package app.datasource;

import app.balance.MutationState;

import kotlin.coroutines.Continuation;

public interface PagedFetcher {
    Object fetchPage(int page, int pageSize, Continuation<? super MutationState> continuation);
}
