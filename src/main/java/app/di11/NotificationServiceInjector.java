/*
 * Injects a NotificationService with an analytics tracker from contextProvider and a user
 * preference store from preferenceModule, each checked before it is assigned. The service is cast
 * first, so an argument of another type throws ClassCastException before any field is set.
 */
package app.di11;

import dagger.android.AndroidInjector;
import app.logging.ViewUtils;
import id.belvotra.social.services.NotificationService;
import analytics2.AnalyticsTracker;
import app.prefs.PreferenceStore;

public final class NotificationServiceInjector implements AndroidInjector {
  public final AppComponentImpl component;

  public NotificationServiceInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    NotificationService notificationService = (NotificationService) instance;
    AnalyticsTracker belvotraEventAnalytics = component.contextProvider.getAnalyticsTracker();
    ViewUtils.checkNotNull(belvotraEventAnalytics);
    notificationService.belvotraEventAnalytics = belvotraEventAnalytics;
    PreferenceStore msaPreferenceManager = component.preferenceModule.getUserStore();
    ViewUtils.checkNotNull(msaPreferenceManager);
    notificationService.msaPreferenceManager = msaPreferenceManager;
  }
}
