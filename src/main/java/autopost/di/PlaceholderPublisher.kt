/*
 * Publishes edited text for an auto-post placeholder: update keeps the placeholder's event and
 * label, swaps its text for the given content, converts each media item through the injected
 * mapper, and sends the resulting request to the repository.
 */
package autopost.di

import app.autopost.PostTemplateRepository
import app.mapping.ApiResult
import app.mapping.Mapper
import app.post.model.PostPlaceholder
import id.belvotra.autopost.data.dtos.PublishPlaceholderRequestDto
import id.belvotra.autopost.domain.models.product_recommendation_media.ProductRecommendationMediaUiModel

internal class PlaceholderPublisher(
    private val repository: PostTemplateRepository,
    private val mediaDtoMapper: Mapper<ProductRecommendationMediaUiModel, PublishPlaceholderRequestDto.Media>,
) : AutoPostUpdater {
    override suspend fun update(
        accessToken: String,
        content: String,
        placeholder: PostPlaceholder
    ): ApiResult<Unit> {
        val request = PublishPlaceholderRequestDto(
            event = placeholder.event,
            label = placeholder.label,
            textContent = content,
            media = placeholder.media.map(mediaDtoMapper::map)
        )

        return repository.publishPlaceholder(accessToken, request)
    }
}
