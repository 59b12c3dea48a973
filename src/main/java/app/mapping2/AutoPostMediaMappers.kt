/*
 * Four stateless mappers turn auto-post DTOs into UI models or a PostTemplate by copying fields in
 * a fixed order. None holds state or calls another mapper, so one instance can serve any number of
 * map calls.
 */
package app.mapping2

import app.mapping.Mapper
import app.media.ui.CommunityProfileMediaDataUiModel
import app.media.ui.ImageProductRecommendationMediaDataUiModel
import app.media.ui.SimpleProductMediaDataUiModel
import id.belvotra.autopost.data.dtos.CommunityProfileMediaDataDto
import id.belvotra.autopost.data.dtos.CreatePostTemplateResultDto
import id.belvotra.autopost.data.dtos.ImageProductRecommendationMediaDataDto
import id.belvotra.autopost.data.dtos.SimpleProductMediaDataDto
import id.belvotra.autopost.domain.models.PostTemplate

// The auto-post mappers that MediaRecommendationMapper and AutoPostRepositoryImpl take and no
// other class holds. Missing fields become empty strings.

class ImageTypeMapper :
    Mapper<ImageProductRecommendationMediaDataDto, ImageProductRecommendationMediaDataUiModel> {
    /**
     * The two images are passed by position: highlightImage first, shareableImage second.
     */
    override fun map(input: ImageProductRecommendationMediaDataDto) =
        ImageProductRecommendationMediaDataUiModel(input.highlightImage.orEmpty(), input.shareableImage.orEmpty())
}

class SimpleProductTypeMapper : Mapper<SimpleProductMediaDataDto, SimpleProductMediaDataUiModel> {
    /**
     * The order is name, sku, image, url; a dto with only sku = "A1" maps to ("", "A1", "", "").
     */
    override fun map(input: SimpleProductMediaDataDto) = SimpleProductMediaDataUiModel(
        input.name.orEmpty(), input.sku.orEmpty(), input.image.orEmpty(), input.url.orEmpty()
    )
}

class CommunityProfileTypeMapper : Mapper<CommunityProfileMediaDataDto, CommunityProfileMediaDataUiModel> {
    /**
     * Image comes before url; a dto with both null gives two empty strings, never a null.
     */
    override fun map(input: CommunityProfileMediaDataDto) =
        CommunityProfileMediaDataUiModel(input.image.orEmpty(), input.url.orEmpty())
}

/** The created template, as the template list maps each of its posts. */
class CreatePostTemplateMapper : Mapper<CreatePostTemplateResultDto, PostTemplate> {
    override fun map(input: CreatePostTemplateResultDto): PostTemplate {
        // result and post may each be null. A missing level turns all four template fields into
        // empty strings, so an empty creation response still yields a PostTemplate instead of
        // throwing.
        val post = input.result?.post
        // The fields are passed by position in the order id, event, template, visibility.
        return PostTemplate(post?.id.orEmpty(), post?.event.orEmpty(), post?.template.orEmpty(), post?.visibility.orEmpty())
    }
}
