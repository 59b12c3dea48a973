/*
 * Creates a post template on the repository from an event id and text content, returning the
 * created template or the failure as an ApiResult; no access token is passed.
 */
package autopost.di

import app.autopost.PostTemplateRepository
import app.mapping.ApiResult
import id.belvotra.autopost.data.dtos.CreatePostTemplateRequestDto
import id.belvotra.autopost.domain.models.PostTemplate

internal class PostTemplateCreator(
    private val repository: PostTemplateRepository
) : PostTemplateSource {
    override suspend fun fetchTemplate(eventId: String, content: String): ApiResult<PostTemplate> {
        val reqDto = CreatePostTemplateRequestDto(eventId, content)
        return repository.createTemplate(reqDto)
    }
}
