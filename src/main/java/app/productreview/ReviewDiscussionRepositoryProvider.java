package app.productreview;

import app.api2.ProductService;
import app.core.TypedProvider;
import app.inject.Provider2;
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

/**
 * Assembles a ReviewDiscussionRepositoryImpl from six providers. Every get() builds a new
 * repository and asks each provider again.
 */
public final class ReviewDiscussionRepositoryProvider implements TypedProvider {
    /**
     * Providers are stored instead of instances, so dependencies are resolved at get() time rather
     * than at construction.
     */
    public final Provider2<ReviewApi> reviewApiProvider;
    public final Provider2<ProductService> productServiceProvider;
    public final Provider2<ReviewDiscussionsDataSource> reviewDiscussionsDataSourceProvider;
    public final Provider2<Mapper<ReviewDiscussionsDto, List<ReviewDiscussion>>> reviewDiscussionsMapperProvider;
    public final Provider2<Mapper<CreateReviewDiscussionDto, ReviewDiscussion>> createReviewDiscussionMapperProvider;
    public final Provider2<Mapper<ProductReviewRequest, ProductReviewRequestDto>> productReviewRequestMapperProvider;

    /**
     * Only stores the providers. No dependency is requested until get().
     */
    public ReviewDiscussionRepositoryProvider(
            Provider2<ReviewApi> reviewApiProvider, 
            Provider2<ProductService> productServiceProvider, 
            Provider2<ReviewDiscussionsDataSource> reviewDiscussionsDataSourceProvider, 
            Provider2<Mapper<ReviewDiscussionsDto, List<ReviewDiscussion>>> reviewDiscussionsMapperProvider, 
            Provider2<Mapper<CreateReviewDiscussionDto, ReviewDiscussion>> createReviewDiscussionMapperProvider, 
            Provider2<Mapper<ProductReviewRequest, ProductReviewRequestDto>> productReviewRequestMapperProvider
    ) {
        this.reviewApiProvider = reviewApiProvider;
        this.productServiceProvider = productServiceProvider;
        this.reviewDiscussionsDataSourceProvider = reviewDiscussionsDataSourceProvider;
        this.reviewDiscussionsMapperProvider = reviewDiscussionsMapperProvider;
        this.createReviewDiscussionMapperProvider = createReviewDiscussionMapperProvider;
        this.productReviewRequestMapperProvider = productReviewRequestMapperProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow ReviewDiscussionRepositoryImpl's constructor order: review API, product
        // service, discussions data source, then the discussions, create-discussion and request
        // mappers.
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
