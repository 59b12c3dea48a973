package app.productreview.usecase

/** Tells whether the share-to-feed toggle shows; ShareToFeedToggleUseCase is the app's implementation. */
interface ReviewValidator {
    operator fun invoke(): Boolean
}
