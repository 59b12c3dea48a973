/*
 * Dagger factory for DiscussionDetailActivityViewModel: it holds fifteen providers, one for each
 * view-model constructor argument, and each get() resolves every one of them and passes the
 * results positionally into a new view model. Field types, not field names, tell which dependency
 * each provider yields; for example, stateProvider yields the ReplyDiscussionGateway and
 * userProvider the CoroutineScope. Nothing is cached, so every call builds a separate view model.
 */
package app.discussion3;

import app.discussion.DiscussionListUseCase;
import app.discussion.DiscussionUpdateUseCase;
import app.discussion.LoadMoreDiscussionRepliesUseCase;
import app.discussion.ProductDiscussionUseCase;
import app.discussion.RefreshDiscussionRepliesUseCase;
import app.discussion.ReplyUseCase;
import app.discussion.UpdateReplyDiscussionUseCase;
import app.discussion2.ReplyDiscussionGateway;
import javax.inject.Provider;
import app.hint.HintTextProviderFactory;
import app.pdp.hint.GetPdpPostReplyHintTextUseCase;
import app.provider.DiscussionProviders;
import app.reaction.ArchiveService;
import app.reaction.CancelService;
import app.reaction.StatusService;
import app.social.ImageUploader;
import discussion.GetProductDiscussionReportingReasonListUseCase;
import app.upload.ImageUploaderProvider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import id.belvotra.social2.presentation.discussiondetail.viewmodel.DiscussionDetailActivityViewModel;

public final class DiscussionDetailViewModelFactory implements Factory {

  /**
   * The declaration order of these fifteen fields matches the argument order used in get();
   * keeping both in step with the view-model constructor is what makes each value land in the
   * right parameter.
   */
  public final Provider<ReplyDiscussionGateway> stateProvider;
  /**
   * Filled by an ImageUploaderProvider; voteProvider, pollProvider, userProvider,
   * navigatorProvider and mediaProvider likewise take DiscussionProviders subtypes, and
   * analyticsProvider takes a HintTextProviderFactory.
   */
  public final Provider<ImageUploader> repositoryProvider;
  public final Provider<DiscussionListUseCase> commentProvider;
  public final Provider<RefreshDiscussionRepliesUseCase> likeProvider;
  public final Provider<LoadMoreDiscussionRepliesUseCase> reactionProvider;
  public final Provider<ArchiveService> voteProvider;
  public final Provider<CancelService> pollProvider;
  public final Provider<UpdateReplyDiscussionUseCase> shareProvider;
  public final Provider<DiscussionUpdateUseCase> bookmarkProvider;
  public final Provider<ReplyUseCase> reportProvider;
  public final Provider<CoroutineScope> userProvider;
  public final Provider<ProductDiscussionUseCase> settingsProvider;
  public final Provider<GetPdpPostReplyHintTextUseCase> analyticsProvider;
  public final Provider<GetProductDiscussionReportingReasonListUseCase> navigatorProvider;
  public final Provider<StatusService> mediaProvider;

  /**
   * The concretely typed parameters are stored into Provider fields, so each of those classes
   * must be a Provider. The raw Provider parameters are assigned unchecked.
   */
  public DiscussionDetailViewModelFactory(
      Provider stateProvider,
      ImageUploaderProvider repositoryProvider,
      Provider commentProvider,
      Provider likeProvider,
      Provider reactionProvider,
      DiscussionProviders.ArchiveServiceProvider voteProvider,
      DiscussionProviders.CancelServiceProvider pollProvider,
      Provider shareProvider,
      Provider bookmarkProvider,
      Provider reportProvider,
      DiscussionProviders.ExecutionScopeProvider userProvider,
      Provider settingsProvider,
      HintTextProviderFactory analyticsProvider,
      DiscussionProviders.ReportingReasonListProvider navigatorProvider,
      DiscussionProviders.StatusServiceProvider mediaProvider) {

    // Plain stores with no null checks: a null argument is accepted here and only fails with a
    // NullPointerException when get() calls it.
    this.stateProvider = stateProvider;
    this.repositoryProvider = repositoryProvider;
    this.commentProvider = commentProvider;
    this.likeProvider = likeProvider;
    this.reactionProvider = reactionProvider;
    this.voteProvider = voteProvider;
    this.pollProvider = pollProvider;
    this.shareProvider = shareProvider;
    this.bookmarkProvider = bookmarkProvider;
    this.reportProvider = reportProvider;
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.mediaProvider = mediaProvider;
  }

  @Override
  public final Object get() {
    // Each provider is called exactly once per get(), in field order; if any of those calls
    // throws, the exception propagates and no view model is returned.
    return new DiscussionDetailActivityViewModel(
        stateProvider.get(),
        repositoryProvider.get(),
        commentProvider.get(),
        likeProvider.get(),
        reactionProvider.get(),
        voteProvider.get(),
        pollProvider.get(),
        shareProvider.get(),
        bookmarkProvider.get(),
        reportProvider.get(),
        userProvider.get(),
        settingsProvider.get(),
        analyticsProvider.get(),
        navigatorProvider.get(),
        mediaProvider.get());
  }
}
