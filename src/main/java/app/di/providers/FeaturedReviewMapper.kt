/*
 * Converts a ReviewDto into a FeaturedReview and replaces each null field with an empty string, an
 * empty list or a placeholder owner, so the result carries no nulls.
 */
package app.di.providers

import id.belvotra.socialproduct.data.dto.BriteRiaDto
import id.belvotra.socialproduct.data.dto.ReviewDto
import id.belvotra.socialproduct.domain.models.FeaturedReview
import id.belvotra.socialproduct.domain.models.ImageModel
import id.belvotra.socialproduct.domain.models.BriteRia
import app.mapping.Mapper

class FeaturedReviewMapper(val briteRiaMapper: Mapper<BriteRiaDto, BriteRia>) : Mapper<ReviewDto, FeaturedReview> {
    override fun map(input: ReviewDto): FeaturedReview {
        return FeaturedReview(
            id = input.id ?: "",
            textContent = input.textContent ?: "",
            reviewOwner = input.briteRia?.let { briteRiaMapper.map(it) } ?: BriteRia(
                "",
                "",
                "",
                "",
                ""
            ),
            images = input.images?.map { image -> ImageModel(image.id ?: "", image.main ?: "", image.thumbnail ?: "") } ?: emptyList(),
            badgeLabel = input.badgeLabel ?: ""
        )
    }
}
