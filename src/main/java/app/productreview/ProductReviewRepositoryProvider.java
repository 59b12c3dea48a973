package app.productreview;

import app.api2.ProductService;
import app.core.TypedProvider;
import app.inject.Provider2;
import app.mapping.Mapper;
import app.remote.api.ShareApi;
import app.review.ProductReviewRequest;
import app.review.api.ReviewApi;
import reviews.ProductReviewLocalDataSource;

import id.belvotra.networkservice.dto.ProductShareDto;
import id.belvotra.product_review.data.dto.ValleVelDto;
import id.belvotra.product_review.data.dto.ProductReviewListDto;
import id.belvotra.product_review.data.dto.ProductReviewRequestDto;
import id.belvotra.product_review.data.dto.ReviewDetailDto;
import id.belvotra.product_review.data.repositories.ProductReviewRepositoryImpl;
import id.belvotra.product_review.domain.models.ProductReviewModel;

import java.util.List;

import vallevel.ValleVelList;

/**
 * Assembles a ProductReviewRepositoryImpl from nine providers. Every get() builds a new repository
 * and asks each provider again.
 */
public final class ProductReviewRepositoryProvider implements TypedProvider {
    /**
     * Providers are stored instead of instances, so dependencies are resolved at get() time rather
     * than at construction.
     */
    public final Provider2<ReviewApi> reviewApiProvider;
    public final Provider2<ShareApi> shareApiProvider;
    public final Provider2<ProductService> productServiceProvider;
    public final Provider2<ProductReviewLocalDataSource> productReviewLocalDataSourceProvider;
    /**
     * The five mapper providers differ only in their generic source and target types, so swapping
     * two of them is caught at compile time.
     */
    public final Provider2<Mapper<ValleVelDto, ValleVelList>> valleVelMapperProvider;
    public final Provider2<Mapper<ProductReviewListDto, List<ProductReviewModel>>> productReviewListMapperProvider;
    public final Provider2<Mapper<ProductReviewRequest, ProductReviewRequestDto>> productReviewRequestMapperProvider;
    public final Provider2<Mapper<ProductShareDto, String>> productShareUrlMapperProvider;
    public final Provider2<Mapper<ReviewDetailDto, ProductReviewModel>> productReviewMapperProvider;

    /**
     * Only stores the providers. No dependency is requested until get().
     */
    public ProductReviewRepositoryProvider(
            Provider2<ReviewApi> reviewApiProvider, 
            Provider2<ShareApi> shareApiProvider, 
            Provider2<ProductService> productServiceProvider, 
            Provider2<ProductReviewLocalDataSource> productReviewLocalDataSourceProvider, 
            Provider2<Mapper<ValleVelDto, ValleVelList>> valleVelMapperProvider, 
            Provider2<Mapper<ProductReviewListDto, List<ProductReviewModel>>> productReviewListMapperProvider, 
            Provider2<Mapper<ProductReviewRequest, ProductReviewRequestDto>> productReviewRequestMapperProvider, 
            Provider2<Mapper<ProductShareDto, String>> productShareUrlMapperProvider, 
            Provider2<Mapper<ReviewDetailDto, ProductReviewModel>> productReviewMapperProvider
    ) {
        this.reviewApiProvider = reviewApiProvider;
        this.shareApiProvider = shareApiProvider;
        this.productServiceProvider = productServiceProvider;
        this.productReviewLocalDataSourceProvider = productReviewLocalDataSourceProvider;
        this.valleVelMapperProvider = valleVelMapperProvider;
        this.productReviewListMapperProvider = productReviewListMapperProvider;
        this.productReviewRequestMapperProvider = productReviewRequestMapperProvider;
        this.productShareUrlMapperProvider = productShareUrlMapperProvider;
        this.productReviewMapperProvider = productReviewMapperProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow ProductReviewRepositoryImpl's constructor order: review API, share API,
        // product service, local data source, then five mappers. Gallery mapper, list mapper,
        // request mapper, share URL mapper and detail mapper come in that sequence.
        return new ProductReviewRepositoryImpl(
                this.reviewApiProvider.get(),
                this.shareApiProvider.get(),
                this.productServiceProvider.get(),
                this.productReviewLocalDataSourceProvider.get(),
                this.valleVelMapperProvider.get(),
                this.productReviewListMapperProvider.get(),
                this.productReviewRequestMapperProvider.get(),
                this.productShareUrlMapperProvider.get(),
                this.productReviewMapperProvider.get()
        );
    }
}
