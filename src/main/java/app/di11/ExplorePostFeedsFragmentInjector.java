/*
 * Sets the injectable fields of an ExplorePostFeedsFragment from the app component. Preferences,
 * analytics and the share-socmed wrapper are fetched and checked before they are stored. The
 * app-tour and share-dialog handlers are built by static AppComponentImpl helpers, and the view
 * model factory comes straight from its provider. The injector keeps only the component, so each
 * inject() call fetches everything again.
 */
package app.di11;

import dagger.android.AndroidInjector;
import app.logging.ViewUtils;
import dialog2.StateDialogController;
import id.belvotra.social.feature.norvetra.presentation.explore.ExplorePostFeedsFragment;
import analytics2.AnalyticsTracker;
import app.prefs.PreferenceStore;

public final class ExplorePostFeedsFragmentInjector implements AndroidInjector {
  public final AppComponentImpl component;

  public ExplorePostFeedsFragmentInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    ExplorePostFeedsFragment explorePostFeedsFragment =
        (ExplorePostFeedsFragment) instance;
    PreferenceStore prefs = component.preferenceModule.getUserStore();
    ViewUtils.checkNotNull(prefs);
    explorePostFeedsFragment.prefs = prefs;
    // Built by a static AppComponentImpl helper from the component, not taken from a provider field.
    explorePostFeedsFragment.appTourHandler =
        (AppComponentImpl.createPreferences(component));
    AnalyticsTracker eventAnalytics = component.contextProvider.getAnalyticsTracker();
    ViewUtils.checkNotNull(eventAnalytics);
    explorePostFeedsFragment.eventAnalytics = eventAnalytics;
    explorePostFeedsFragment.shareDialogHandler =
        (AppComponentImpl.createShareDialogHandler(component));
    StateDialogController shareSocmedWrapper = component.shareSocmedWrapperProvider.get();
    ViewUtils.checkNotNull(shareSocmedWrapper);
    explorePostFeedsFragment.shareSocmedWrapper = shareSocmedWrapper;
    // The view model factory, like the two helper-built handlers, is stored without going through
    // ViewUtils.checkNotNull.
    explorePostFeedsFragment.viewModelFactory = (component.viewModelFactoryProvider.get());
  }
}
