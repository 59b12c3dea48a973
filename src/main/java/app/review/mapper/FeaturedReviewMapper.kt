/*
 * Maps a review DTO to a FeaturedReview, with images and the owner profile converted by the
 * injected mappers and defaults used for missing values.
 */
package app.review.mapper

import app.mapping.Mapper
import id.belvotra.socialproduct.data.dto.ImageDto
import id.belvotra.socialproduct.data.dto.BriteRiaDto
import id.belvotra.socialproduct.data.dto.ReviewDto
import id.belvotra.socialproduct.domain.models.FeaturedReview
import id.belvotra.socialproduct.domain.models.ImageModel
import id.belvotra.socialproduct.domain.models.BriteRia

class FeaturedReviewMapper(
    private val imageMapper: Mapper<ImageDto, ImageModel>,
    private val briteRiaMapper: Mapper<BriteRiaDto, BriteRia>,
) : Mapper<ReviewDto, FeaturedReview> {
    override fun map(input: ReviewDto): FeaturedReview {
        val id = input.id ?: ""
        val textContent = input.textContent ?: ""
        // A missing profile is mapped from an empty DTO
        val briteRia = briteRiaMapper.map(
            input.briteRia ?: BriteRiaDto(null, null, null, null, null),
        )
        // A null image list gives an empty ArrayList. Each entry goes through imageMapper in
        // order.
        val images = ArrayList(
            (input.images ?: listOf()).map { imageMapper.map(it) },
        )
        // Only null takes the default label, so an empty string from the DTO is kept as it is.
        val badgeLabel = input.badgeLabel ?: "Ulasan"

        return FeaturedReview(
            id = id,
            textContent = textContent,
            reviewOwner = briteRia,
            images = images,
            badgeLabel = badgeLabel,
        )
    }
}
