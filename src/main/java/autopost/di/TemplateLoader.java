/*
 * Declares a suspending load that takes an AutoPostEvent and completes with an ApiResult of a List
 * of PostTemplate; the wildcard accepts any List subtype.
 */
package autopost.di;

import app.mapping.ApiResult;
import id.belvotra.autopost.domain.enum_.AutoPostEvent;
import id.belvotra.autopost.domain.models.PostTemplate;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TemplateLoader {
    Object loadTemplates(AutoPostEvent autoPostEvent, Continuation<? super ApiResult<? extends List<PostTemplate>>> continuation);
}
