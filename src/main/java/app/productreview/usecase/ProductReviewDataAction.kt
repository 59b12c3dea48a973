package app.productreview.usecase

/** Keeps the review discussion repository for the review detail screen; ProductReviewDataHolder is the app's implementation. */
interface ProductReviewDataAction
