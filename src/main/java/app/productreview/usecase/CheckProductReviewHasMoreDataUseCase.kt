package app.productreview.usecase

/** Tells whether more reviews may follow; ShareToFeedEnabledUseCase is the app's implementation. */
interface CheckProductReviewHasMoreDataUseCase {
    operator fun invoke(): Boolean
}
