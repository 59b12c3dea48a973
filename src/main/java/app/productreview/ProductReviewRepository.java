/*
 * Declares product review operations: coroutine-style calls whose results come wrapped in
 * ApiResult, two Flow streams and a session check. Each Continuation parameter receives the result
 * of a Kotlin suspend function. The Object return value is either that result or the coroutine
 * suspension marker.
 */
package app.productreview;

import androidx.annotation.NonNull;
import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;
import app.mapping.ApiResult;
import app.review.ProductReviewRequest;

import id.belvotra.product_review.domain.models.ProductReviewModel;
import id.belvotra.socialproduct.domain.models.ValleVel;
import vallevel.ValleVelList;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProductReviewRepository {
    Object getReview(@NotNull String id, @NonNull Continuation<? super ApiResult<String>> continuation);
    Object updateReview(
            @NonNull final String id,
            @Nullable final String content,
            @NonNull Continuation<? super ApiResult<Unit>> continuation
    );
    /**
     * The paged gallery reviews of one product.
     */
    @NonNull Flow<PagingData<ValleVel>> observeReviews(@NotNull String productId);
    /**
     * shouldSubmitImage is passed alongside the request data, and the result type is left open as
     * an ApiResult of any object.
     */
    Object submitReview(
            @NonNull final String productId,
            @NonNull final ProductReviewRequest data,
            final boolean shouldSubmitImage,
            @NonNull Continuation<? super ApiResult<? extends Object>> continuation
    );
    /**
     * Loads the first page of the product's review gallery.
     */
    Object deleteReview(@NotNull String id, @NonNull Continuation<? super ApiResult<ValleVelList>> continuation);
    Object getReviewDetail(@NonNull final String id, @NonNull Continuation<? super ApiResult<ProductReviewModel>> continuation);
    @NonNull Flow<List<ProductReviewModel>> observeReviewList();
    /**
     * The result is declared as an ApiResult of any List subtype of ProductReviewModel, so
     * implementations may return a more specific list.
     */
    Object getReviewList(
            @NonNull final String productId,
            final int limit,
            final boolean shouldPostPolis,
            @NonNull Continuation<? super ApiResult<? extends List<ProductReviewModel>>> continuation
    );
    /**
     * Answers directly, unlike the other calls, which deliver their results through a
     * Continuation.
     */
    boolean hasSession();
}
