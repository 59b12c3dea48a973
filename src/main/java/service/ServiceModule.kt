/*
 * Creates the product service and the reaction repository once, when the module is built. The
 * three reaction getters and stringProvider build a new wrapper on each read, all over that shared
 * repository and config. The three discussion use cases are single objects, but each reads remote
 * config or calls the service again on every invoke.
 */
package service

import app.api2.ProductService
import app.api2.ReactionService
import app.dispatch.DispatcherProvider
import app.mapping.ApiResult
import app.reaction.LikeFeedLottieUrlProviderImpl
import app.reaction.ReactionDeletionImpl
import app.reaction.ReactionLoaderImpl
import app.reaction.ReactionUpdateImpl
import app.reaction.StringProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import config.RemoteConfig
import discussion.GetCreateProductReviewEligibilityUseCase
import discussion.GetProductDiscussionReportingReasonListUseCase
import discussion.UnfollowReviewDiscussionUseCase
import id.belvotra.network.safeApiCall
import id.belvotra.socialproduct.data.repositories.ReactionRepositoryImpl
import retrofit2.Retrofit

/**
 * The social product module: builds the product and reaction services once from the social
 * backend's Retrofit, and hands out the reaction actions and discussion use cases built on them.
 */
class ServiceModule(
    retrofit: Retrofit,
    private val remoteConfig: RemoteConfig,
    dispatcherProvider: DispatcherProvider,
) : ServiceModuleApi {

    /**
     * Created once per module. The unfollow use case uses this same instance.
     */
    override val productService: ProductService = retrofit.create(ProductService::class.java)

    /**
     * Private, so the three reaction actions are the only way to reach it.
     */
    private val reactionRepository =
        ReactionRepositoryImpl(retrofit.create(ReactionService::class.java), dispatcherProvider)

    /**
     * A getter, not a stored value: each read gives a new ReactionUpdateImpl. Deletion and loading
     * below work the same way.
     */
    override val reactionUpdate: ReactionUpdateImpl get() = ReactionUpdateImpl(reactionRepository)

    override val reactionDeletion: ReactionDeletionImpl get() = ReactionDeletionImpl(reactionRepository)

    override val reactionLoader: ReactionLoaderImpl get() = ReactionLoaderImpl(reactionRepository)

    override val stringProvider: StringProvider get() = LikeFeedLottieUrlProviderImpl(remoteConfig)

    // The reasons are a JSON array of strings in remote config; a missing value gives no reasons.
    override val productDiscussionReportingReasonListUseCase: GetProductDiscussionReportingReasonListUseCase =
        object : GetProductDiscussionReportingReasonListUseCase {
            override fun invoke(): List<String> {
                val json = remoteConfig.getString("product_discussion_reporting_reason")
                if (json.isBlank()) return emptyList()
                // Builds a new Moshi on each call. For example, ["spam","abuse"] gives two
                // reasons, and the JSON literal null gives an empty list. Malformed JSON throws
                // from Moshi.
                return Moshi.Builder().build()
                    .adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java))
                    .fromJson(json) ?: emptyList()
            }
        }

    override val createProductReviewEligibilityUseCase: GetCreateProductReviewEligibilityUseCase =
        object : GetCreateProductReviewEligibilityUseCase {
            // Reads the flag on each call and always wraps it in Success, so this result never
            // carries a failure.
            override suspend fun invoke(): ApiResult<Boolean> =
                ApiResult.Success(remoteConfig.getBoolean("enable_create_product_review"))
        }

    // Unfollowing a review's discussion ends the user's subscription to it.
    override val unfollowReviewDiscussionUseCase: UnfollowReviewDiscussionUseCase =
        object : UnfollowReviewDiscussionUseCase {
            // The call goes through safeApiCall on the module's one productService.
            override suspend fun invoke(reviewId: String): ApiResult<Any> =
                safeApiCall { productService.unsubscribe(reviewId) }
        }
}
