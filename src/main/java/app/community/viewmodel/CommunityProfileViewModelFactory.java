package app.community.viewmodel;

import id.belvotra.social.view.community_profile.viewmodels.CommunityProfileViewModel;

import app.core.TypedProvider;

import app.community2.CommunityJoinStatusFetcher;
import app.community2.CommunityJoinStatusRemoteSource;
import app.community2.CommunityJoiningSurveyUrlSource;
import app.community2.CommunityMemberSettingUpdater;
import app.community2.CommunityProfileHeaderFetcher;
import app.community2.CommunityShareVariantProvider;
import app.community2.CommunityUrlFetcher;

import app.contact.config.ReferralRepository;

import app.di11.AppComponent2;

import app.feed2.FeedRemoteSource;
import app.feed2.FeedRepository;

import app.reaction.StringProvider;

import community.data.PostSearchSource;

import inject.Provider2;

/**
 * Builds a fresh CommunityProfileViewModel from twelve providers on each get call. Field names do
 * not follow the types they hold, so go by the type.
 */
public final class CommunityProfileViewModelFactory implements TypedProvider {
  public final Provider2<CommunityJoiningSurveyUrlSource> profileRepository;

  public final Provider2<CommunityUrlFetcher> profileUseCase;

  public final Provider2<PostSearchSource> dataSource;

  public final Provider2<CommunityJoinStatusRemoteSource> memberUseCase;

  public final Provider2<CommunityJoinStatusFetcher> postUseCase;

  public final Provider2<CommunityMemberSettingUpdater> commentUseCase;

  public final Provider2<CommunityProfileHeaderFetcher> reactionUseCase;

  public final Provider2<ReferralRepository> analyticsTracker;

  public final Provider2<CommunityShareVariantProvider> settingsUseCase;

  public final Provider2<FeedRepository> badgeUseCase;

  public final Provider2<FeedRemoteSource> levelUseCase;

  public final Provider2<StringProvider> mediaUseCase;

  /**
   * Three parameters take AppComponent2 provider classes instead of Provider2. They are stored in
   * Provider2 fields of the matching type, so those classes must stay assignable to them.
   */
  public CommunityProfileViewModelFactory(
      Provider2<CommunityJoiningSurveyUrlSource> profileRepository,
      Provider2<CommunityUrlFetcher> profileUseCase, Provider2<PostSearchSource> dataSource,
      Provider2<CommunityJoinStatusRemoteSource> memberUseCase,
      Provider2<CommunityJoinStatusFetcher> postUseCase,
      Provider2<CommunityMemberSettingUpdater> commentUseCase,
      Provider2<CommunityProfileHeaderFetcher> reactionUseCase,
      AppComponent2.ReferralRepositoryProvider analyticsTracker,
      Provider2<CommunityShareVariantProvider> settingsUseCase,
      Provider2<FeedRepository> badgeUseCase,
      AppComponent2.FeedRemoteSourceProvider levelUseCase,
      AppComponent2.StringProviderProvider mediaUseCase) {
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
    // The argument order must match the CommunityProfileViewModel constructor. Every provider's
    // get runs on each call, so whether instances are shared between view models depends on each
    // provider.
    return new CommunityProfileViewModel(profileRepository.get(), profileUseCase.get(), dataSource.get(), memberUseCase.get(), postUseCase.get(), commentUseCase.get(), reactionUseCase.get(), analyticsTracker.get(), settingsUseCase.get(), badgeUseCase.get(), levelUseCase.get(), mediaUseCase.get());
  }
}
