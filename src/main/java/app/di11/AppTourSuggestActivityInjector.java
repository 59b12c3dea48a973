/*
 * Fills the injectable fields of an AppTourSuggestActivity from the app component. It builds a
 * SuggestionRepository from four APIs, then passes that repository, a user store, a service
 * wrapper and two more APIs into a new SuggestionViewModel. The injector keeps only the component,
 * so every inject() call builds a new repository and view model. Each field is assigned as soon as
 * its value is ready, so if a later step throws, the fields set before it stay set.
 */
package app.di11;

import dagger.android.AndroidInjector;
import app.logging.ViewUtils;
import id.belvotra.social.services.SuggestionRepository;
import id.belvotra.social.view.login.SuggestionViewModel;
import id.belvotra.social.view.referral.AppTourSuggestActivity;
import analytics2.AnalyticsTracker;
import id.belvotra.social.services.ServiceWrapper;
import app.network.api.LeaderCommunityApi;
import app.network.api.PostApi;
import app.network.api.SuggestedFriendsApi;
import app.network.api.UserApi;
import app.prefs.PreferenceStore;

public final class AppTourSuggestActivityInjector implements AndroidInjector {
  public final AppComponentImpl component;

  public AppTourSuggestActivityInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    AppTourSuggestActivity appTourSuggestActivity = (AppTourSuggestActivity) instance;
    // compositeBinder and the view model's store come from two separate getUserStore() calls.
    // Each is null-checked on its own.
    PreferenceStore compositeBinder = component.preferenceModule.getUserStore();
    ViewUtils.checkNotNull(compositeBinder);
    appTourSuggestActivity.compositeBinder = compositeBinder;
    PreferenceStore viewModelPreferenceStore = component.preferenceModule.getUserStore();
    ViewUtils.checkNotNull(viewModelPreferenceStore);
    SuggestedFriendsApi suggestedFriendsApi = component.suggestedCommunityProvider.get();
    UserApi userApi = component.bannerProvider.get();
    PostApi postApi = component.contentServiceProvider.get();
    LeaderCommunityApi leaderCommunityApi = component.suggestedConnectionProvider.get();
    // The argument order is userApi then suggestedFriendsApi, not the order the APIs were fetched
    // in above. Keep it matched to the SuggestionRepository constructor.
    SuggestionRepository repository =
        new SuggestionRepository(userApi, suggestedFriendsApi, postApi, leaderCommunityApi);
    ServiceWrapper serviceWrapper = component.socialServiceWrapper.get();
    // The view model gets its LeaderCommunityApi and PostApi from fresh get() calls, not the ones
    // passed to the repository. They are the same objects only if those providers return one
    // instance.
    LeaderCommunityApi viewModelLeaderCommunityApi = component.suggestedConnectionProvider.get();
    PostApi viewModelPostApi = component.contentServiceProvider.get();
    appTourSuggestActivity.suggestionViewModel =
        (new SuggestionViewModel(
            viewModelPreferenceStore,
            repository,
            serviceWrapper,
            viewModelLeaderCommunityApi,
            viewModelPostApi));
    // resolved but not used
    component.socialServiceWrapper.get();
    appTourSuggestActivity.progressState = (component.suggestedConnectionProvider.get());
    appTourSuggestActivity.requestManager = (component.glideRequestManager.get());
    AnalyticsTracker belvotraEventAnalytics = component.contextProvider.getAnalyticsTracker();
    ViewUtils.checkNotNull(belvotraEventAnalytics);
    appTourSuggestActivity.belvotraEventAnalytics = belvotraEventAnalytics;
  }
}
