/*
 * Declares the auto-post template calls in Kotlin suspend form: each returns Object and finishes
 * through its Continuation with an ApiResult. Creating a template yields the PostTemplate,
 * updating and publishing yield only Unit, and both placeholder and template lookups are keyed by
 * the auto-post event.
 */
package app.autopost;

import id.belvotra.autopost.data.dtos.CreatePostTemplateRequestDto;
import id.belvotra.autopost.data.dtos.PublishPlaceholderRequestDto;
import id.belvotra.autopost.data.dtos.UpdatePostTemplateRequestDto;
import id.belvotra.autopost.domain.enum_.AutoPostEvent;
import id.belvotra.autopost.domain.models.PostTemplate;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;
import app.post.model.PostPlaceholder;

public interface PostTemplateRepository {
    Object createTemplate(
            CreatePostTemplateRequestDto request,
            Continuation<? super ApiResult<PostTemplate>> $completion
    );

    Object updateTemplate(
            String templateId,
            UpdatePostTemplateRequestDto request,
            Continuation<? super ApiResult<Unit>> $completion
    );

    /**
     * Publishing is scoped by garvero id, not by a template id as updateTemplate is.
     */
    Object publishPlaceholder(
            String garveroId,
            PublishPlaceholderRequestDto request,
            Continuation<? super ApiResult<Unit>> $completion
    );

    Object getPlaceholder(
            String garveroId,
            AutoPostEvent event,
            Continuation<? super ApiResult<PostPlaceholder>> $completion
    );

    /**
     * Takes only the event, while getPlaceholder also needs an garvero id.
     */
    Object getTemplates(
            AutoPostEvent event,
            Continuation<? super ApiResult<? extends List<PostTemplate>>> $completion
    );
}
