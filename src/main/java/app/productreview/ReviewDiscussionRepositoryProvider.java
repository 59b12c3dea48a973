/*
 * Dagger factory that assembles a ReviewDiscussionRepositoryImpl from six providers: the review
 * API, the product service, a discussions data source and three mappers. The constructor only
 * stores the providers in public final fields. Each get call takes one instance from every
 * provider and passes them to a new repository in a fixed order. No instance is cached here, so
 * sharing a single repository depends on the scope that wraps this factory.
 */
package app.productreview;

import app.api2.ProductService;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.mapping.Mapper;
import app.review.ProductReviewRequest;
import app.review.api.ReviewApi;
import reviews.ReviewDiscussionsDataSource;
import app.social.model.ReviewDiscussion;

import id.belvotra.product_review.data.dto.CreateReviewDiscussionDto;
import id.belvotra.product_review.data.dto.ProductReviewRequestDto;
import id.belvotra.product_review.data.dto.ReviewDiscussionsDto;
import id.belvotra.product_review.data.repositories.ReviewDiscussionRepositoryImpl;

import java.util.List;

public final class ReviewDiscussionRepositoryProvider implements Factory {
    public final Provider<ReviewApi> reviewApiProvider;
    public final Provider<ProductService> productServiceProvider;
    public final Provider<ReviewDiscussionsDataSource> reviewDiscussionsDataSourceProvider;
    /**
     * Turns a discussions transfer object into a list of ReviewDiscussion models.
     */
    public final Provider<Mapper<ReviewDiscussionsDto, List<ReviewDiscussion>>> reviewDiscussionsMapperProvider;
    /**
     * Turns the transfer object for a created discussion into one ReviewDiscussion.
     */
    public final Provider<Mapper<CreateReviewDiscussionDto, ReviewDiscussion>> createReviewDiscussionMapperProvider;
    /**
     * Maps the request model to its transfer object, the opposite direction from the other two
     * mappers.
     */
    public final Provider<Mapper<ProductReviewRequest, ProductReviewRequestDto>> productReviewRequestMapperProvider;

    public ReviewDiscussionRepositoryProvider(
            Provider<ReviewApi> reviewApiProvider, 
            Provider<ProductService> productServiceProvider, 
            Provider<ReviewDiscussionsDataSource> reviewDiscussionsDataSourceProvider, 
            Provider<Mapper<ReviewDiscussionsDto, List<ReviewDiscussion>>> reviewDiscussionsMapperProvider, 
            Provider<Mapper<CreateReviewDiscussionDto, ReviewDiscussion>> createReviewDiscussionMapperProvider, 
            Provider<Mapper<ProductReviewRequest, ProductReviewRequestDto>> productReviewRequestMapperProvider
    ) {
        this.reviewApiProvider = reviewApiProvider;
        this.productServiceProvider = productServiceProvider;
        this.reviewDiscussionsDataSourceProvider = reviewDiscussionsDataSourceProvider;
        this.reviewDiscussionsMapperProvider = reviewDiscussionsMapperProvider;
        this.createReviewDiscussionMapperProvider = createReviewDiscussionMapperProvider;
        this.productReviewRequestMapperProvider = productReviewRequestMapperProvider;
    }

    /**
     * Creates a new ReviewDiscussionRepositoryImpl on every call; nothing is reused between calls
     * unless the providers themselves return shared instances.
     */
    @Override
    public final Object get() {
        return new ReviewDiscussionRepositoryImpl(
                this.reviewApiProvider.get(),
                this.productServiceProvider.get(),
                this.reviewDiscussionsDataSourceProvider.get(),
                this.reviewDiscussionsMapperProvider.get(),
                this.createReviewDiscussionMapperProvider.get(),
                this.productReviewRequestMapperProvider.get()
        );
    }
}
