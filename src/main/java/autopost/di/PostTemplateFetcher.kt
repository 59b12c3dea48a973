/*
 * Loads the post templates the repository returns for one auto-post event, passing the event
 * straight through without an access token.
 */
package autopost.di

import app.autopost.PostTemplateRepository
import app.mapping.ApiResult
import id.belvotra.autopost.domain.enum_.AutoPostEvent
import id.belvotra.autopost.domain.models.PostTemplate

internal class PostTemplateFetcher(
    private val repository: PostTemplateRepository
) : TemplateLoader {
    override suspend fun loadTemplates(autoPostEvent: AutoPostEvent): ApiResult<List<PostTemplate>> {
        return repository.getTemplates(autoPostEvent)
    }
}
