package app.community2;

import id.belvotra.social.usecases.community.GetClosedCommunityJoiningSurveyUrlUseCaseImpl;
import id.belvotra.social_api.data.repository.ReportedPostFeedsRepositoryImpl;

import app.core.TypedProvider;
import app.di.Provider2;
import app.dispatch.DispatcherProvider;
import feed2.FeedStore;
import app.mapping.Mapper;
import app.prefs.PreferenceStore;
import config.RemoteConfig;
import social.feed.api.SocialFeedApi;

/**
 * The switch IDs are: 0: GetClosedCommunityJoiningSurveyUrlUseCaseImpl, any other:
 * ReportedPostFeedsRepositoryImpl
 */
public final class SwitchingProvider implements TypedProvider {

  public final int switchId;
  public final Provider2 firstProvider;
  public final Provider2 secondProvider;
  public final Provider2 thirdProvider;

  /**
   * Argument order is first, second, third provider, then switchId.
   */
  public SwitchingProvider(
      Provider2 firstProvider, Provider2 secondProvider, Provider2 thirdProvider, int switchId) {

    this.switchId = switchId;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public final Object get() {
    // Every get() builds a new instance and nothing is cached. The three providers mean different
    // things per switchId, so the casts below only hold if the wiring matches the id.
    switch (switchId) {
      case 0:
        {
          RemoteConfig remoteConfig = (RemoteConfig) firstProvider.get();
          PreferenceStore preferenceStore = (PreferenceStore) secondProvider.get();
          DispatcherProvider dispatcherProvider = (DispatcherProvider) thirdProvider.get();

          return new GetClosedCommunityJoiningSurveyUrlUseCaseImpl(remoteConfig, preferenceStore, dispatcherProvider);
        }

      // Any id other than 0 lands here, so an unknown switchId never throws at the switch. A
      // miswired provider fails at the casts instead.
      case 1:
      default:
        {
          SocialFeedApi api = (SocialFeedApi) firstProvider.get();
          FeedStore feedStore = (FeedStore) secondProvider.get();
          Mapper mapper = (Mapper) thirdProvider.get();

          return new ReportedPostFeedsRepositoryImpl(api, feedStore, mapper);
        }
    }
  }
}
