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
public final class ProductReviewDetailViewModelFactory implements mc.c_2 {
  /**
   * Builds a new view model on every call, reading each provider at call time rather than at
   * construction. Providers are read in the order listed. If one throws, the later ones are not
   * read and no view model is built.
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
    GetProductDiscussionReportingReasonListUseCase getReportingReasonListUseCase = getReportingReasonListUseCaseProvider.get();
    StatusService statusService = statusServiceProvider.get();
    ArchiveService archiveService = archiveServiceProvider.get();
    CancelService cancelService = cancelServiceProvider.get();
    UnfollowReviewDiscussionUseCase unfollowReviewDiscussionUseCase = unfollowReviewDiscussionUseCaseProvider.get();
    StringProvider strings = stringProvider.get();
    // Each argument has its own type, so the compiler rejects a reordering here. Adding a
    // dependency means changing this call, the fields and the constructor together.
    return new ProductReviewDetailViewModel(booleanCallback, userProfileRepository, getProductReviewUseCase,
        getReviewDiscussionsFlowUseCase, refreshReviewDiscussionsUseCase, loadMoreReviewDiscussionsUseCase,
        productReviewDataAction, deleteReviewDiscussionUseCase, getReportingReasonListUseCase, statusService,
        archiveService, cancelService, unfollowReviewDiscussionUseCase, strings);
  }

  /**
   * The factory holds providers, never built values, so each get() sees whatever the providers
   * return at that moment.
   */
  public final fa0.a_2<BooleanCallback> booleanCallbackProvider;
  public final fa0.a_2<UserProfileRepository> userProfileRepositoryProvider;
  public final fa0.a_2<GetProductReviewUseCase> getProductReviewUseCaseProvider;
  public final fa0.a_2<GetReviewDiscussionsFlowUseCase> getReviewDiscussionsFlowUseCaseProvider;
  public final fa0.a_2<RefreshReviewDiscussionsUseCase> refreshReviewDiscussionsUseCaseProvider;
  public final fa0.a_2<LoadMoreReviewDiscussionsUseCase> loadMoreReviewDiscussionsUseCaseProvider;
  public final fa0.a_2<ProductReviewDataAction> productReviewDataActionProvider;
  public final fa0.a_2<DeleteReviewDiscussionUseCase> deleteReviewDiscussionUseCaseProvider;
  public final fa0.a_2<GetProductDiscussionReportingReasonListUseCase> getReportingReasonListUseCaseProvider;
  public final fa0.a_2<StatusService> statusServiceProvider;
  public final fa0.a_2<ArchiveService> archiveServiceProvider;
  public final fa0.a_2<CancelService> cancelServiceProvider;
  public final fa0.a_2<UnfollowReviewDiscussionUseCase> unfollowReviewDiscussionUseCaseProvider;
  public final fa0.a_2<StringProvider> stringProvider;

  /**
   * Every provider is needed by get(). A null one is stored as is and only fails when get()
   * dereferences it.
   */
  public ProductReviewDetailViewModelFactory(
      fa0.a_2<BooleanCallback> booleanCallbackProvider,
      fa0.a_2<UserProfileRepository> userProfileRepositoryProvider,
      fa0.a_2<GetProductReviewUseCase> getProductReviewUseCaseProvider,
      fa0.a_2<GetReviewDiscussionsFlowUseCase> getReviewDiscussionsFlowUseCaseProvider,
      fa0.a_2<RefreshReviewDiscussionsUseCase> refreshReviewDiscussionsUseCaseProvider,
      fa0.a_2<LoadMoreReviewDiscussionsUseCase> loadMoreReviewDiscussionsUseCaseProvider,
      fa0.a_2<ProductReviewDataAction> productReviewDataActionProvider,
      fa0.a_2<DeleteReviewDiscussionUseCase> deleteReviewDiscussionUseCaseProvider,
      fa0.a_2<GetProductDiscussionReportingReasonListUseCase> getReportingReasonListUseCaseProvider,
      fa0.a_2<StatusService> statusServiceProvider,
      fa0.a_2<ArchiveService> archiveServiceProvider,
      fa0.a_2<CancelService> cancelServiceProvider,
      fa0.a_2<UnfollowReviewDiscussionUseCase> unfollowReviewDiscussionUseCaseProvider,
      fa0.a_2<StringProvider> stringProvider) {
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
