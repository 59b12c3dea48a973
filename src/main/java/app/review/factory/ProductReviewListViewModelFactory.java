/*
 * Dagger factory that builds a ProductReviewListViewModel from eight injected providers. The
 * constructor only stores the providers, and nothing is resolved until get(). get() pulls one
 * value from each provider in field order and passes them by position to the view model's
 * constructor. Each get() returns a new view model; whether its dependencies are fresh or shared
 * depends on the providers supplied.
 */
package app.review.factory;

import discussion.GetCreateProductReviewEligibilityUseCase;
import discussion.GetProductDiscussionReportingReasonListUseCase;
import app.productreview.usecase.CheckProductReviewHasMoreDataUseCase;
import app.productreview.usecase.DeleteReviewUseCase;
import app.productreview.usecase.GetFlowProductReviewsUseCase;
import app.productreview.usecase.GetProductReviewsUseCase;
import app.productreview.usecase.GetProductShareUrlUseCase;
import app.productreview2.ProductReviewComponent;
import app.reaction.StatusService;

import id.belvotra.product_review.presentation.ProductReviewListViewModel;

import dagger.internal.Factory;

public final class ProductReviewListViewModelFactory implements Factory {
    public final javax.inject.Provider<GetFlowProductReviewsUseCase> listUseCaseProvider;
    public final javax.inject.Provider<GetProductReviewsUseCase> productUseCaseProvider;
    public final javax.inject.Provider<CheckProductReviewHasMoreDataUseCase> sortUseCaseProvider;
    public final javax.inject.Provider<GetProductDiscussionReportingReasonListUseCase> reviewRepositoryProvider;
    public final javax.inject.Provider<StatusService> ratingRepositoryProvider;
    public final javax.inject.Provider<DeleteReviewUseCase> analyticsProvider;
    public final javax.inject.Provider<GetProductShareUrlUseCase> userSessionProvider;
    public final javax.inject.Provider<GetCreateProductReviewEligibilityUseCase> dispatcherProvider;

    /**
     * The parameters are raw Providers assigned to typed fields, so the caller must pass them in
     * this exact order. A provider in the wrong slot still compiles and only fails when get()
     * casts its value.
     */
    public ProductReviewListViewModelFactory(javax.inject.Provider listUseCaseProvider, javax.inject.Provider productUseCaseProvider, javax.inject.Provider sortUseCaseProvider, javax.inject.Provider reviewRepositoryProvider, javax.inject.Provider ratingRepositoryProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider userSessionProvider, javax.inject.Provider dispatcherProvider) {
        this.listUseCaseProvider = listUseCaseProvider;
        this.productUseCaseProvider = productUseCaseProvider;
        this.sortUseCaseProvider = sortUseCaseProvider;
        this.reviewRepositoryProvider = reviewRepositoryProvider;
        this.ratingRepositoryProvider = ratingRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.userSessionProvider = userSessionProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Each provider's value is read into a local of the type it supplies. For example,
     * sortUseCaseProvider gives a CheckProductReviewHasMoreDataUseCase and dispatcherProvider
     * gives a GetCreateProductReviewEligibilityUseCase.
     */
    @Override
    public final Object get() {
        GetFlowProductReviewsUseCase getFlowProductReviewsUseCase = this.listUseCaseProvider.get();
        GetProductReviewsUseCase getProductReviewsUseCase = this.productUseCaseProvider.get();
        CheckProductReviewHasMoreDataUseCase checkProductReviewHasMoreDataUseCase = this.sortUseCaseProvider.get();
        GetProductDiscussionReportingReasonListUseCase getProductDiscussionReportingReasonListUseCase = this.reviewRepositoryProvider.get();
        StatusService statusService = this.ratingRepositoryProvider.get();
        DeleteReviewUseCase deleteReviewUseCase = this.analyticsProvider.get();
        GetProductShareUrlUseCase getProductShareUrlUseCase = this.userSessionProvider.get();
        GetCreateProductReviewEligibilityUseCase dispatchers = this.dispatcherProvider.get();
        // The argument order must match ProductReviewListViewModel's constructor; the eight values
        // are passed in the order they were fetched.
        return new ProductReviewListViewModel(getFlowProductReviewsUseCase, getProductReviewsUseCase, checkProductReviewHasMoreDataUseCase, getProductDiscussionReportingReasonListUseCase, statusService, deleteReviewUseCase, getProductShareUrlUseCase, dispatchers);
    }
}
