package app.productreview.usecase

import id.belvotra.product_review.domain.models.ShareToFeedInfoContent

/** Reads the share-to-feed info panel text; ShareToFeedInfoUseCase is the app's implementation. */
interface ReviewDispatcher {
    operator fun invoke(isDiscussion: Boolean): ShareToFeedInfoContent
}
