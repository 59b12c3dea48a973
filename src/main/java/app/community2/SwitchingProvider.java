/*
 * Dagger factory that builds one of two objects from the same three injected providers, choosing
 * by an ID fixed at construction. Every get() call asks all three providers again and constructs a
 * fresh instance, so nothing is cached here. What each provider slot must yield depends on the ID,
 * so the wiring has to match the branch.
 */
package app.community2;

import id.belvotra.social.usecases.community.GetClosedCommunityJoiningSurveyUrlUseCaseImpl;
import id.belvotra.social_api.data.repository.ReportedPostFeedsRepositoryImpl;

import dagger.internal.Factory;
import javax.inject.Provider;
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
public final class SwitchingProvider implements Factory {

  public final int switchId;
  public final Provider firstProvider;
  public final Provider secondProvider;
  public final Provider thirdProvider;

  public SwitchingProvider(
      Provider firstProvider, Provider secondProvider, Provider thirdProvider, int switchId) {

    this.switchId = switchId;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public final Object get() {
    switch (switchId) {
      case 0:
        {
          // These casts throw ClassCastException if the providers were wired for the other branch.
          RemoteConfig remoteConfig = (RemoteConfig) firstProvider.get();
          PreferenceStore preferenceStore = (PreferenceStore) secondProvider.get();
          DispatcherProvider dispatcherProvider = (DispatcherProvider) thirdProvider.get();

          return new GetClosedCommunityJoiningSurveyUrlUseCaseImpl(remoteConfig, preferenceStore, dispatcherProvider);
        }

      // Because default shares this block, any ID other than 0, negative ones included, builds the
      // feed repository.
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
