/*
 * Dagger factory that assembles a ProductReviewRepositoryImpl from nine providers: the review,
 * share and product APIs, a local data source, and five mappers. The constructor only keeps the
 * providers in public final fields. Each get call pulls one instance from every provider and
 * passes them, in a fixed order, to a new repository. Nothing here caches the result, so sharing
 * one repository depends on whatever scope wraps this factory.
 */
package app.productreview;

import app.api2.ProductService;
import dagger.internal.Factory;
import javax.inject.Provider;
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

public final class ProductReviewRepositoryProvider implements Factory {
    public final Provider<ReviewApi> reviewApiProvider;
    public final Provider<ShareApi> shareApiProvider;
    public final Provider<ProductService> productServiceProvider;
    public final Provider<ProductReviewLocalDataSource> productReviewLocalDataSourceProvider;
    /**
     * Converts a gallery transfer object into a ValleVelList.
     */
    public final Provider<Mapper<ValleVelDto, ValleVelList>> valleVelMapperProvider;
    public final Provider<Mapper<ProductReviewListDto, List<ProductReviewModel>>> productReviewListMapperProvider;
    /**
     * Maps the other way from most mappers here: from the request model to its transfer object.
     */
    public final Provider<Mapper<ProductReviewRequest, ProductReviewRequestDto>> productReviewRequestMapperProvider;
    /**
     * Reduces a share transfer object to a plain String.
     */
    public final Provider<Mapper<ProductShareDto, String>> productShareUrlMapperProvider;
    public final Provider<Mapper<ReviewDetailDto, ProductReviewModel>> productReviewMapperProvider;

    /**
     * Only stores the providers; nothing is requested from them until get runs.
     */
    public ProductReviewRepositoryProvider(
            Provider<ReviewApi> reviewApiProvider, 
            Provider<ShareApi> shareApiProvider, 
            Provider<ProductService> productServiceProvider, 
            Provider<ProductReviewLocalDataSource> productReviewLocalDataSourceProvider, 
            Provider<Mapper<ValleVelDto, ValleVelList>> valleVelMapperProvider, 
            Provider<Mapper<ProductReviewListDto, List<ProductReviewModel>>> productReviewListMapperProvider, 
            Provider<Mapper<ProductReviewRequest, ProductReviewRequestDto>> productReviewRequestMapperProvider, 
            Provider<Mapper<ProductShareDto, String>> productShareUrlMapperProvider, 
            Provider<Mapper<ReviewDetailDto, ProductReviewModel>> productReviewMapperProvider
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

    /**
     * Builds a new ProductReviewRepositoryImpl on every call, so two calls give two repositories
     * unless a scope above this factory caches one.
     */
    @Override
    public final Object get() {
        // The arguments follow the order of the stored fields, one get per provider per call; a
        // provider that creates new instances therefore gives this repository its own API or
        // mapper object.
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
