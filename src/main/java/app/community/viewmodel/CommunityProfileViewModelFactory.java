/*
 * Builds a CommunityProfileViewModel on demand from twelve injected providers, as a dagger
 * Factory. The constructor only stores the providers, and none of them is asked for a value until
 * get() runs, so creating this factory creates no dependencies. Each get() call asks every
 * provider once, in the order of the view model's constructor parameters, and passes the results
 * straight through. Whether a dependency is shared or fresh therefore depends entirely on the
 * providers themselves.
 */
package app.community.viewmodel;

import id.belvotra.social.view.community_profile.viewmodels.CommunityProfileViewModel;

import dagger.internal.Factory;

import app.community2.CommunityJoinStatusFetcher;
import app.community2.CommunityJoinStatusRemoteSource;
import app.community2.CommunityJoiningSurveyUrlSource;
import app.community2.CommunityMemberSettingUpdater;
import app.community2.CommunityProfileHeaderFetcher;
import app.community2.CommunityShareVariantProvider;
import app.community2.CommunityUrlFetcher;

import app.contact.config.ReferralRepository;

import app.di11.AppComponentImpl;

import app.feed2.FeedRemoteSource;
import app.feed2.FeedRepository;

import app.reaction.StringProvider;

import community.data.PostSearchSource;

import javax.inject.Provider;

public final class CommunityProfileViewModelFactory implements Factory {
  /**
   * Every field is final and set once in the constructor; get() is the only reader, and each field
   * is paired by position with one view model constructor argument.
   */
  public final Provider<CommunityJoiningSurveyUrlSource> profileRepository;

  public final Provider<CommunityUrlFetcher> profileUseCase;

  public final Provider<PostSearchSource> dataSource;

  public final Provider<CommunityJoinStatusRemoteSource> memberUseCase;

  public final Provider<CommunityJoinStatusFetcher> postUseCase;

  public final Provider<CommunityMemberSettingUpdater> commentUseCase;

  public final Provider<CommunityProfileHeaderFetcher> reactionUseCase;

  public final Provider<ReferralRepository> analyticsTracker;

  public final Provider<CommunityShareVariantProvider> settingsUseCase;

  public final Provider<FeedRepository> badgeUseCase;

  public final Provider<FeedRemoteSource> levelUseCase;

  public final Provider<StringProvider> mediaUseCase;

  /**
   * Three parameters take AppComponentImpl provider classes instead of Provider. They are stored in
   * Provider fields of the matching type, so those classes must stay assignable to them.
   */
  public CommunityProfileViewModelFactory(
      Provider<CommunityJoiningSurveyUrlSource> profileRepository,
      Provider<CommunityUrlFetcher> profileUseCase, Provider<PostSearchSource> dataSource,
      Provider<CommunityJoinStatusRemoteSource> memberUseCase,
      Provider<CommunityJoinStatusFetcher> postUseCase,
      Provider<CommunityMemberSettingUpdater> commentUseCase,
      Provider<CommunityProfileHeaderFetcher> reactionUseCase,
      AppComponentImpl.ReferralRepositoryProvider analyticsTracker,
      Provider<CommunityShareVariantProvider> settingsUseCase,
      Provider<FeedRepository> badgeUseCase,
      AppComponentImpl.FeedRemoteSourceProvider levelUseCase,
      AppComponentImpl.StringProviderProvider mediaUseCase) {
    this.profileRepository = profileRepository;
    this.profileUseCase = profileUseCase;
    this.dataSource = dataSource;
    this.memberUseCase = memberUseCase;
    this.postUseCase = postUseCase;
    this.commentUseCase = commentUseCase;
    this.reactionUseCase = reactionUseCase;
    this.analyticsTracker = analyticsTracker;
    this.settingsUseCase = settingsUseCase;
    this.badgeUseCase = badgeUseCase;
    this.levelUseCase = levelUseCase;
    this.mediaUseCase = mediaUseCase;
  }

  @Override
  public Object get() {
    // Nothing is cached: every call runs new, so two calls return two distinct view models even
    // when the providers hand back the same dependency instances. If any provider throws,
    // construction stops before the view model exists.
    return new CommunityProfileViewModel(profileRepository.get(), profileUseCase.get(), dataSource.get(), memberUseCase.get(), postUseCase.get(), commentUseCase.get(), reactionUseCase.get(), analyticsTracker.get(), settingsUseCase.get(), badgeUseCase.get(), levelUseCase.get(), mediaUseCase.get());
  }
}
