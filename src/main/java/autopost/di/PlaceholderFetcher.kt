/*
 * Adapts the post template repository to AutoPostEventFetcher: an event's placeholder is fetched
 * with the access token, and the repository's ApiResult, success or failure, is returned as is.
 */
package autopost.di

import app.autopost.PostTemplateRepository
import app.mapping.ApiResult
import app.post.model.PostPlaceholder
import id.belvotra.autopost.domain.enum_.AutoPostEvent

class PlaceholderFetcher(private val repository: PostTemplateRepository) :
    AutoPostEventFetcher {
    override suspend fun fetchEventResult(
        accessToken: String,
        autoPostEvent: AutoPostEvent
    ): ApiResult<PostPlaceholder> {
        return repository.getPlaceholder(accessToken, autoPostEvent)
    }

}
