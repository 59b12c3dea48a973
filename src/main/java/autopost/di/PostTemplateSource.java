/*
 * Declares a suspending fetch that takes two Strings and completes with an ApiResult of
 * PostTemplate.
 */
package autopost.di;

import app.mapping.ApiResult;
import id.belvotra.autopost.domain.models.PostTemplate;

import kotlin.coroutines.Continuation;

public interface PostTemplateSource {
    Object fetchTemplate(String str, String str2, Continuation<? super ApiResult<PostTemplate>> continuation);
}
