/*
 * Suspending save of a ProductDiscussion that returns Unit directly, with no ApiResult around it.
 */
package app.social;

import id.belvotra.social2.domain.model.ProductDiscussion;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DiscussionSaver {
    Object saveDiscussion(ProductDiscussion discussion, Continuation<? super Unit> continuation);
}
