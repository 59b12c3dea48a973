package service

import app.api2.ProductService
import app.reaction.ReactionDeletionImpl
import app.reaction.ReactionLoaderImpl
import app.reaction.ReactionUpdateImpl
import app.reaction.StringProvider
import discussion.GetCreateProductReviewEligibilityUseCase
import discussion.GetProductDiscussionReportingReasonListUseCase
import discussion.UnfollowReviewDiscussionUseCase

/**
 * What the product review component reads from the social product module: the product service,
 * the reaction actions and the discussion use cases its list and detail view models take.
 */
interface ServiceModuleApi {
    val productService: ProductService
    val productDiscussionReportingReasonListUseCase: GetProductDiscussionReportingReasonListUseCase
    val createProductReviewEligibilityUseCase: GetCreateProductReviewEligibilityUseCase
    val unfollowReviewDiscussionUseCase: UnfollowReviewDiscussionUseCase
    val reactionUpdate: ReactionUpdateImpl
    val reactionDeletion: ReactionDeletionImpl
    val reactionLoader: ReactionLoaderImpl
    val stringProvider: StringProvider
}
