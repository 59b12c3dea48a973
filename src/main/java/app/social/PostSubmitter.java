/*
 * Suspending post submission from content text and a ProductDiscussionRequest, with an isUpdate
 * flag; the ApiResult payload is left open.
 */
package app.social;

import app.mapping.ApiResult;

import discussion.api.ProductDiscussionRequest;

import kotlin.coroutines.Continuation;

public interface PostSubmitter {
    Object submitPost(String content, ProductDiscussionRequest request, boolean isUpdate, Continuation<? super ApiResult<? extends Object>> continuation);
}
