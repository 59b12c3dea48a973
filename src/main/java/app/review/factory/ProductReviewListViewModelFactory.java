package app.review.factory;

import app.discussion.DispatcherProvider;
import app.discussion.GetProductDiscussionReportingReasonListUseCase;
import app.productreview.usecase.CheckProductReviewHasMoreDataUseCase;
import app.productreview.usecase.DeleteReviewUseCase;
import app.productreview.usecase.GetFlowProductReviewsUseCase;
import app.productreview.usecase.GetProductReviewsUseCase;
import app.productreview.usecase.GetProductShareUrlUseCase;
import app.productreview2.ProductReviewComponent;
import app.reaction.StatusService;

import id.belvotra.product_review.presentation.ProductReviewListViewModel;

import app.core.c_2;

/**
 * Builds a ProductReviewListViewModel from eight providers. None of them is read until get() is
 * called.
 */
public final class ProductReviewListViewModelFactory implements c_2 {
    /**
     * The field names do not describe what each provider yields, so go by the generic type. For
     * example, sortUseCaseProvider supplies the has-more-data check and analyticsProvider supplies
     * the delete use case.
     */
    public final fa0.a_2<GetFlowProductReviewsUseCase> listUseCaseProvider;
    public final fa0.a_2<GetProductReviewsUseCase> productUseCaseProvider;
    public final fa0.a_2<CheckProductReviewHasMoreDataUseCase> sortUseCaseProvider;
    public final fa0.a_2<GetProductDiscussionReportingReasonListUseCase> reviewRepositoryProvider;
    public final fa0.a_2<StatusService> ratingRepositoryProvider;
    public final fa0.a_2<DeleteReviewUseCase> analyticsProvider;
    public final fa0.a_2<GetProductShareUrlUseCase> userSessionProvider;
    public final fa0.a_2<DispatcherProvider> dispatcherProvider;

    /**
     * The parameters are raw types, so a provider of the wrong type is accepted here and only
     * fails with a ClassCastException once get() reads it. The last parameter must be a
     * CacheProvider that yields a DispatcherProvider.
     */
    public ProductReviewListViewModelFactory(fa0.a_2 listUseCaseProvider, fa0.a_2 productUseCaseProvider, fa0.a_2 sortUseCaseProvider, fa0.a_2 reviewRepositoryProvider, fa0.a_2 ratingRepositoryProvider, fa0.a_2 analyticsProvider, fa0.a_2 userSessionProvider, ProductReviewComponent.CacheProvider dispatcherProvider) {
        this.listUseCaseProvider = listUseCaseProvider;
        this.productUseCaseProvider = productUseCaseProvider;
        this.sortUseCaseProvider = sortUseCaseProvider;
        this.reviewRepositoryProvider = reviewRepositoryProvider;
        this.ratingRepositoryProvider = ratingRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.userSessionProvider = userSessionProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        GetFlowProductReviewsUseCase getFlowProductReviewsUseCase = this.listUseCaseProvider.get();
        GetProductReviewsUseCase getProductReviewsUseCase = this.productUseCaseProvider.get();
        CheckProductReviewHasMoreDataUseCase checkProductReviewHasMoreDataUseCase = this.sortUseCaseProvider.get();
        GetProductDiscussionReportingReasonListUseCase getProductDiscussionReportingReasonListUseCase = this.reviewRepositoryProvider.get();
        StatusService statusService = this.ratingRepositoryProvider.get();
        DeleteReviewUseCase deleteReviewUseCase = this.analyticsProvider.get();
        GetProductShareUrlUseCase getProductShareUrlUseCase = this.userSessionProvider.get();
        DispatcherProvider dispatchers = this.dispatcherProvider.get();
        return new ProductReviewListViewModel(getFlowProductReviewsUseCase, getProductReviewsUseCase, checkProductReviewHasMoreDataUseCase, getProductDiscussionReportingReasonListUseCase, statusService, deleteReviewUseCase, getProductShareUrlUseCase, dispatchers);
    }
}
