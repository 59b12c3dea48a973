/*
 * Declares one suspending lookup that takes a String and an AutoPostEvent and resumes its
 * continuation with an ApiResult of PostPlaceholder.
 */
package autopost.di;

import app.mapping.ApiResult;
import app.post.model.PostPlaceholder;
import id.belvotra.autopost.domain.enum_.AutoPostEvent;

import kotlin.coroutines.Continuation;

public interface AutoPostEventFetcher {
    Object fetchEventResult(String str, AutoPostEvent autoPostEvent, Continuation<? super ApiResult<PostPlaceholder>> continuation);
}
