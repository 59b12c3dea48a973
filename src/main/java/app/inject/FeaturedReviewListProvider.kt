package app.inject

import app.core.TypedProvider
import app.mapping.Mapper
import app.mapping2.ReviewMapper
import animation.Provider2
import id.belvotra.socialproduct.data.dto.ReviewDto
import id.belvotra.socialproduct.domain.models.FeaturedReview

class FeaturedReviewListProvider(
    private val mapper: Provider2<Mapper<ReviewDto, FeaturedReview>>
): TypedProvider<ReviewMapper> {

    /**
     * Returns a new ReviewMapper on every call, wrapping whatever mapper the provider yields at
     * that moment.
     */
    override fun get(): ReviewMapper {
        return ReviewMapper(
            mapper.get()
        )
    }
}
