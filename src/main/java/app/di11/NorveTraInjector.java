/*
 * Sets the fields of a NorveTraActivity from the shared AppComponentImpl: a share dialog handler,
 * analytics, a feature flag, remote config, an intent error handler and a view model factory. Only
 * the two contextProvider results are null-checked, and provider results are stored as they come.
 */
package app.di11;

import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;
import id.belvotra.social.feature.norvetra.presentation.NorveTraActivity;
import app.intent.IntentErrorHandler;
import analytics2.AnalyticsTracker;

public final class NorveTraInjector implements AndroidInjector<NorveTraActivity> {
  public final AppComponentImpl appComponent;

  public NorveTraInjector(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(NorveTraActivity instance) {
    injectNorveTraActivity(instance);
  }

  private NorveTraActivity injectNorveTraActivity(NorveTraActivity instance) {
    // createShareDialogHandler is a static method on AppComponentImpl that takes the component
    // explicitly. It runs first, so if it fails, no field is set by this method.
    instance.shareDialogHandler = AppComponentImpl.createShareDialogHandler(appComponent);
    AnalyticsTracker eventAnalytics = appComponent.contextProvider.getAnalyticsTracker();
    Preconditions.checkNotNull(eventAnalytics);
    instance.eventAnalytics = eventAnalytics;
    instance.featureFlag = appComponent.psProvider.get();
    instance.remoteConfig = appComponent.remoteConfigProvider.get();
    // Resolved but not assigned.
    appComponent.glideRequestManager.get();
    // firebaseAnalyticsApi holds the IntentErrorHandler from contextProvider. The result passes
    // Preconditions.checkNotNull before assignment.
    IntentErrorHandler firebaseAnalyticsApi = appComponent.contextProvider.getIntentErrorHandler();
    Preconditions.checkNotNull(firebaseAnalyticsApi);
    instance.firebaseAnalyticsApi = firebaseAnalyticsApi;
    // The view model factory comes last, straight from its provider.
    instance.viewModelFactory = appComponent.viewModelFactoryProvider.get();
    return instance;
  }
}
