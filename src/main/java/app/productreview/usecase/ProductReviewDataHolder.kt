/*
 * Wraps a ReviewDiscussionApi as a ProductReviewDataAction without adding members.
 */
package app.productreview.usecase

import app.productreview.ReviewDiscussionApi

class ProductReviewDataHolder(val repository: ReviewDiscussionApi) : ProductReviewDataAction
