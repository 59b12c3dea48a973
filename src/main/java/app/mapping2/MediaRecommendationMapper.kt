/*
 * Turns a recommendation-media DTO into a UI model in two steps. The DTO's type string is matched
 * to an enum constant, and its JSON data string is then parsed into that type's DTO and handed to
 * the matching injected mapper. Data that parses to null, or that equals the DTO's all-default
 * instance, becomes Unsupported data. A last step then forces the type to UNSUPPORTED whenever the
 * data is Unsupported. Every typed branch builds a fresh JSON instance on each call.
 */
package app.mapping2

import app.mapping.Mapper
import app.media.ui.CommunityProfileMediaDataUiModel
import app.media.ui.FullWidthImageProductRecommendationMediaDataUiModel
import app.media.ui.ImageProductRecommendationMediaDataUiModel
import app.media.ui.ProductDetailProductRecommendationMediaDataUiModel
import app.media.ui.SimpleProductMediaDataUiModel
import app.media.ui.UnsupportedProductRecommendationMediaDataUiModel
import id.belvotra.autopost.data.dtos.CommunityProfileMediaDataDto
import id.belvotra.autopost.data.dtos.FullWidthImageProductRecommendationMediaDataDto
import id.belvotra.autopost.data.dtos.ImageProductRecommendationMediaDataDto
import id.belvotra.autopost.data.dtos.ProductDetailProductRecommendationMediaDataDto
import id.belvotra.autopost.data.dtos.ProductRecommendationMediaDto
import id.belvotra.autopost.data.dtos.SimpleProductMediaDataDto
import id.belvotra.autopost.domain.models.product_recommendation_media.ProductRecommendationMediaUiModel
import java.util.Locale

/**
 * Each injected mapper serves exactly one Type, and none is used for UNSUPPORTED.
 */
class MediaRecommendationMapper(
    private val imageTypeMapper: Mapper<ImageProductRecommendationMediaDataDto, ImageProductRecommendationMediaDataUiModel>,
    private val productTypeMapper: Mapper<ProductDetailProductRecommendationMediaDataDto, ProductDetailProductRecommendationMediaDataUiModel>,
    private val simpleProductTypeMapper: Mapper<SimpleProductMediaDataDto, SimpleProductMediaDataUiModel>,
    private val communityProfileTypeMapper: Mapper<CommunityProfileMediaDataDto, CommunityProfileMediaDataUiModel>,
    private val fullWidthImageTypeMapper: Mapper<FullWidthImageProductRecommendationMediaDataDto, FullWidthImageProductRecommendationMediaDataUiModel>,
) : Mapper<ProductRecommendationMediaDto, ProductRecommendationMediaUiModel> {
    override fun map(input: ProductRecommendationMediaDto): ProductRecommendationMediaUiModel {
        // Matching is on the enum constant's name after upper-casing with Locale.ROOT, so the
        // result does not depend on the device locale. For example, "full_width_image" matches
        // FULL_WIDTH_IMAGE, while "full-width-image" matches nothing and falls back to
        // UNSUPPORTED.
        val type = ProductRecommendationMediaUiModel.Type
            .values().firstOrNull { it.name == input.type.uppercase(Locale.ROOT) } ?: ProductRecommendationMediaUiModel.Type.UNSUPPORTED
        // This when is an exhaustive expression over Type, so adding a Type constant requires
        // adding a branch here.
        val data = when(type) {
            ProductRecommendationMediaUiModel.Type.IMAGE -> {
                // Parses input.data into the image DTO. A JSON null literal gives null, and
                // malformed text makes fromJson throw, which is not caught in map.
                val dto = androidx.fragment.app.EventAndMoshiHelpers.newMoshiBuilder().build()
                    .adapter(ImageProductRecommendationMediaDataDto::class.java)
                    .fromJson(input.data)
                when {
                    dto == null -> UnsupportedProductRecommendationMediaDataUiModel()
                    // Relies on the DTO's equals: a payload that leaves every field at its default
                    // counts as empty and is treated as unsupported rather than mapped.
                    dto == ImageProductRecommendationMediaDataDto() -> UnsupportedProductRecommendationMediaDataUiModel()
                    else -> imageTypeMapper.map(dto)
                }
            }
            ProductRecommendationMediaUiModel.Type.PRODUCT -> {
                val dto = androidx.fragment.app.EventAndMoshiHelpers.newMoshiBuilder().build()
                    .adapter(ProductDetailProductRecommendationMediaDataDto::class.java)
                    .fromJson(input.data)
                when {
                    dto == null -> UnsupportedProductRecommendationMediaDataUiModel()
                    // Same emptiness rule as the image branch: data equal to a default-constructed
                    // product DTO is not passed to productTypeMapper.
                    dto == ProductDetailProductRecommendationMediaDataDto() -> UnsupportedProductRecommendationMediaDataUiModel()
                    else -> productTypeMapper.map(dto)
                }
            }
            ProductRecommendationMediaUiModel.Type.SIMPLE_PRODUCT -> {
                val dto = androidx.fragment.app.EventAndMoshiHelpers.newMoshiBuilder().build()
                    .adapter(SimpleProductMediaDataDto::class.java)
                    .fromJson(input.data)
                when {
                    dto == null -> UnsupportedProductRecommendationMediaDataUiModel()
                    // A simple-product payload with only default field values is reported as
                    // unsupported.
                    dto == SimpleProductMediaDataDto() -> UnsupportedProductRecommendationMediaDataUiModel()
                    else -> simpleProductTypeMapper.map(dto)
                }
            }
            ProductRecommendationMediaUiModel.Type.COMMUNITY_PROFILE -> {
                val dto = androidx.fragment.app.EventAndMoshiHelpers.newMoshiBuilder().build()
                    .adapter(CommunityProfileMediaDataDto::class.java)
                    .fromJson(input.data)
                when {
                    dto == null -> UnsupportedProductRecommendationMediaDataUiModel()
                    // The community DTO is built here with two nulls as its empty form, so data
                    // where both values are null counts as empty.
                    dto == CommunityProfileMediaDataDto(null, null) -> UnsupportedProductRecommendationMediaDataUiModel()
                    else -> communityProfileTypeMapper.map(dto)
                }
            }
            ProductRecommendationMediaUiModel.Type.FULL_WIDTH_IMAGE -> {
                val dto = androidx.fragment.app.EventAndMoshiHelpers.newMoshiBuilder().build()
                    .adapter(FullWidthImageProductRecommendationMediaDataDto::class.java)
                    .fromJson(input.data)
                when {
                    dto == null -> UnsupportedProductRecommendationMediaDataUiModel()
                    // A full-width image payload that sets no field away from its defaults becomes
                    // unsupported instead of reaching fullWidthImageTypeMapper.
                    dto == FullWidthImageProductRecommendationMediaDataDto() -> UnsupportedProductRecommendationMediaDataUiModel()
                    else -> fullWidthImageTypeMapper.map(dto)
                }
            }
            // No parsing happens for this type; the data is Unsupported immediately.
            ProductRecommendationMediaUiModel.Type.UNSUPPORTED -> UnsupportedProductRecommendationMediaDataUiModel()
        }
        // Keeps type and data consistent. For example, type IMAGE with data "null" yields
        // Unsupported data, so the result carries UNSUPPORTED instead of IMAGE. Unsupported data
        // returned by a per-type mapper is caught the same way.
        return when(data) {
            is UnsupportedProductRecommendationMediaDataUiModel -> ProductRecommendationMediaUiModel(
                type = ProductRecommendationMediaUiModel.Type.UNSUPPORTED,
                data = data
            )
            else -> ProductRecommendationMediaUiModel(
                type = type,
                data = data
            )
        }
    }
}
