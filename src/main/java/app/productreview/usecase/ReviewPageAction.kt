package app.productreview.usecase

/** Loads a product's gallery review page; ReviewPageUseCase is the app's implementation. */
interface ReviewPageAction {
    suspend fun loadReviewPage(id: String): Any?
}
