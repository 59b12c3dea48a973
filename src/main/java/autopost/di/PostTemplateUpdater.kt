/*
 * Saves edited template text by wrapping the content in an update request and sending it with the
 * access token to the repository, whose ApiResult is returned unchanged.
 */
package autopost.di

import app.autopost.PostTemplateRepository
import app.mapping.ApiResult
import id.belvotra.autopost.data.dtos.UpdatePostTemplateRequestDto

internal class PostTemplateUpdater(private val autoPostRepository: PostTemplateRepository): TemplateSaver {
    override suspend fun save(
        accessToken: String,
        content: String
    ): ApiResult<Unit> {
        return autoPostRepository.updateTemplate(
            accessToken, UpdatePostTemplateRequestDto(content)
        )
    }
}
