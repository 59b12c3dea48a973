/*
 * Builds a ProductReviewDetailViewModel on each get() call by reading one value from each of
 * fourteen injected providers and passing them to its constructor in a fixed order. The
 * constructor only stores the providers, so nothing is resolved until get() runs. Each call
 * therefore yields a new view model holding whatever the providers return at that moment. The
 * factory keeps no state beyond the provider fields.
 */
package app.productreview.detail;

import app.preference.BooleanCallback;
import app.productreview.usecase.DeleteReviewDiscussionUseCase;
import app.productreview.usecase.GetProductReviewUseCase;
import app.productreview.usecase.GetReviewDiscussionsFlowUseCase;
import app.productreview.usecase.LoadMoreReviewDiscussionsUseCase;
import app.productreview.usecase.ProductReviewDataAction;
import app.productreview.usecase.RefreshReviewDiscussionsUseCase;
import app.reaction.ArchiveService;
import app.reaction.CancelService;
import app.reaction.StatusService;
import app.reaction.StringProvider;
import discussion.GetProductDiscussionReportingReasonListUseCase;
import discussion.UnfollowReviewDiscussionUseCase;
import id.belvotra.product_review.presentation.reviewdetail.ProductReviewDetailViewModel;
import id.belvotra.profile.data.respository.UserProfileRepository;

/**
 * Factory for {@link ProductReviewDetailViewModel}, built from the current values of its
 * providers.
 */
public final class ProductReviewDetailViewModelFactory implements dagger.internal.Factory {
  /**
   * Providers are called one after another in constructor-parameter order; if one throws, the
   * later ones are not called and no view model is built.
   */
  @Override
  public Object get() {
    BooleanCallback booleanCallback = booleanCallbackProvider.get();
    UserProfileRepository userProfileRepository = userProfileRepositoryProvider.get();
    GetProductReviewUseCase getProductReviewUseCase = getProductReviewUseCaseProvider.get();
    GetReviewDiscussionsFlowUseCase getReviewDiscussionsFlowUseCase = getReviewDiscussionsFlowUseCaseProvider.get();
    RefreshReviewDiscussionsUseCase refreshReviewDiscussionsUseCase = refreshReviewDiscussionsUseCaseProvider.get();
    LoadMoreReviewDiscussionsUseCase loadMoreReviewDiscussionsUseCase = loadMoreReviewDiscussionsUseCaseProvider.get();
    ProductReviewDataAction productReviewDataAction = productReviewDataActionProvider.get();
    DeleteReviewDiscussionUseCase deleteReviewDiscussionUseCase = deleteReviewDiscussionUseCaseProvider.get();
    // This local is named for reporting reasons but holds
    // GetProductDiscussionReportingReasonListUseCase, which is imported from the discussion
    // package rather than the product review use case package.
    GetProductDiscussionReportingReasonListUseCase getReportingReasonListUseCase = getReportingReasonListUseCaseProvider.get();
    StatusService statusService = statusServiceProvider.get();
    ArchiveService archiveService = archiveServiceProvider.get();
    CancelService cancelService = cancelServiceProvider.get();
    UnfollowReviewDiscussionUseCase unfollowReviewDiscussionUseCase = unfollowReviewDiscussionUseCaseProvider.get();
    // The provider field is called stringProvider while this local is strings; both refer to the
    // StringProvider that becomes the last constructor argument.
    StringProvider strings = stringProvider.get();
    // Arguments are positional, so their order here must match the view model constructor's
    // parameter order exactly, from booleanCallback first to strings last.
    return new ProductReviewDetailViewModel(booleanCallback, userProfileRepository, getProductReviewUseCase,
        getReviewDiscussionsFlowUseCase, refreshReviewDiscussionsUseCase, loadMoreReviewDiscussionsUseCase,
        productReviewDataAction, deleteReviewDiscussionUseCase, getReportingReasonListUseCase, statusService,
        archiveService, cancelService, unfollowReviewDiscussionUseCase, strings);
  }

  /**
   * Each provider field is read only in get(); whether a provider returns a fresh or a shared
   * instance is decided by the provider, not by this factory.
   */
  public final javax.inject.Provider<BooleanCallback> booleanCallbackProvider;
  public final javax.inject.Provider<UserProfileRepository> userProfileRepositoryProvider;
  public final javax.inject.Provider<GetProductReviewUseCase> getProductReviewUseCaseProvider;
  public final javax.inject.Provider<GetReviewDiscussionsFlowUseCase> getReviewDiscussionsFlowUseCaseProvider;
  public final javax.inject.Provider<RefreshReviewDiscussionsUseCase> refreshReviewDiscussionsUseCaseProvider;
  public final javax.inject.Provider<LoadMoreReviewDiscussionsUseCase> loadMoreReviewDiscussionsUseCaseProvider;
  public final javax.inject.Provider<ProductReviewDataAction> productReviewDataActionProvider;
  public final javax.inject.Provider<DeleteReviewDiscussionUseCase> deleteReviewDiscussionUseCaseProvider;
  public final javax.inject.Provider<GetProductDiscussionReportingReasonListUseCase> getReportingReasonListUseCaseProvider;
  /**
   * The status, archive and cancel service providers feed three adjacent constructor arguments in
   * that order.
   */
  public final javax.inject.Provider<StatusService> statusServiceProvider;
  public final javax.inject.Provider<ArchiveService> archiveServiceProvider;
  public final javax.inject.Provider<CancelService> cancelServiceProvider;
  public final javax.inject.Provider<UnfollowReviewDiscussionUseCase> unfollowReviewDiscussionUseCaseProvider;
  public final javax.inject.Provider<StringProvider> stringProvider;

  /**
   * Only stores the fourteen providers without calling any of them, so building the factory never
   * touches a dependency.
   */
  public ProductReviewDetailViewModelFactory(
      javax.inject.Provider<BooleanCallback> booleanCallbackProvider,
      javax.inject.Provider<UserProfileRepository> userProfileRepositoryProvider,
      javax.inject.Provider<GetProductReviewUseCase> getProductReviewUseCaseProvider,
      javax.inject.Provider<GetReviewDiscussionsFlowUseCase> getReviewDiscussionsFlowUseCaseProvider,
      javax.inject.Provider<RefreshReviewDiscussionsUseCase> refreshReviewDiscussionsUseCaseProvider,
      javax.inject.Provider<LoadMoreReviewDiscussionsUseCase> loadMoreReviewDiscussionsUseCaseProvider,
      javax.inject.Provider<ProductReviewDataAction> productReviewDataActionProvider,
      javax.inject.Provider<DeleteReviewDiscussionUseCase> deleteReviewDiscussionUseCaseProvider,
      javax.inject.Provider<GetProductDiscussionReportingReasonListUseCase> getReportingReasonListUseCaseProvider,
      javax.inject.Provider<StatusService> statusServiceProvider,
      javax.inject.Provider<ArchiveService> archiveServiceProvider,
      javax.inject.Provider<CancelService> cancelServiceProvider,
      javax.inject.Provider<UnfollowReviewDiscussionUseCase> unfollowReviewDiscussionUseCaseProvider,
      javax.inject.Provider<StringProvider> stringProvider) {
    // Each argument is copied into the field of the same name; field order matches parameter
    // order, which get() also follows.
    this.booleanCallbackProvider = booleanCallbackProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.getProductReviewUseCaseProvider = getProductReviewUseCaseProvider;
    this.getReviewDiscussionsFlowUseCaseProvider = getReviewDiscussionsFlowUseCaseProvider;
    this.refreshReviewDiscussionsUseCaseProvider = refreshReviewDiscussionsUseCaseProvider;
    this.loadMoreReviewDiscussionsUseCaseProvider = loadMoreReviewDiscussionsUseCaseProvider;
    this.productReviewDataActionProvider = productReviewDataActionProvider;
    this.deleteReviewDiscussionUseCaseProvider = deleteReviewDiscussionUseCaseProvider;
    this.getReportingReasonListUseCaseProvider = getReportingReasonListUseCaseProvider;
    this.statusServiceProvider = statusServiceProvider;
    this.archiveServiceProvider = archiveServiceProvider;
    this.cancelServiceProvider = cancelServiceProvider;
    this.unfollowReviewDiscussionUseCaseProvider = unfollowReviewDiscussionUseCaseProvider;
    this.stringProvider = stringProvider;
  }
}
