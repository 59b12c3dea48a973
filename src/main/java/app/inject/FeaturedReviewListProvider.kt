package app.inject

import dagger.internal.Factory
import app.mapping.Mapper
import app.mapping2.ProductDiscussionsMapper
import javax.inject.Provider
import id.belvotra.socialproduct.data.dto.ReviewDto
import id.belvotra.socialproduct.domain.models.FeaturedReview

class FeaturedReviewListProvider(
    private val mapper: Provider<Mapper<ReviewDto, FeaturedReview>>
): Factory<ProductDiscussionsMapper> {

    /**
     * Returns a new ProductDiscussionsMapper on every call, wrapping whatever mapper the provider yields at
     * that moment.
     */
    override fun get(): ProductDiscussionsMapper {
        return ProductDiscussionsMapper(
            mapper.get()
        )
    }
}
