/*
 * Declares coroutine-style review discussion and feedback calls that return ApiResult, plus a Flow
 * of the current discussion list. Each $completion parameter is the Continuation that receives the
 * result of a Kotlin suspend function.
 */
package app.productreview;

import androidx.annotation.NonNull;

import kotlinx.coroutines.flow.Flow;
import app.mapping.ApiResult;
import app.review.ProductReviewRequest;
import app.social.model.ReviewDiscussion;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReviewDiscussionApi {
    Object deleteDiscussion(@NotNull String id, Continuation<? super ApiResult<? extends Object>> $completion);
    /**
     * Sends the request data under the given id and resolves to the ReviewDiscussion that was
     * created.
     */
    Object createDiscussion(@NotNull String id, @NotNull ProductReviewRequest data, Continuation<? super ApiResult<ReviewDiscussion>> $completion);
    @NonNull Flow<List<ReviewDiscussion>> observeDiscussions();
    Object reportReview(@NotNull String id, @Nullable String reason, Continuation<? super ApiResult<Unit>> $completion);
    /**
     * Resolves to a Boolean inside ApiResult.
     */
    Object likeReview(
            @NonNull final String productId,
            final boolean isFromSerp,
            Continuation<? super ApiResult<Boolean>> $completion
    );
}
