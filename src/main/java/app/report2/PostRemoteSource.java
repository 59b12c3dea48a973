/*
 * Suspend-style lookup of a post by string, completing with an ApiResult of Post or a Post
 * subtype.
 */
package app.report2;

import app.mapping.ApiResult;
import id.belvotra.social.models.post.Post;

import kotlin.coroutines.Continuation;

public interface PostRemoteSource {

    Object fetchPost(String p0, Continuation<? super ApiResult<? extends Post>> p1);
}
