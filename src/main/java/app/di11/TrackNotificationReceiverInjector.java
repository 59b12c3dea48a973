/*
 * Injects a TrackNotificationReceiver with the same two values the NotificationService injector
 * sets: an analytics tracker from contextProvider and a user preference store from
 * preferenceModule. Each is checked and stored in that order, and each call fetches both again.
 */
package app.di11;

import dagger.android.AndroidInjector;
import app.logging.ViewUtils;
import id.belvotra.social.view.track_notification.TrackNotificationReceiver;
import analytics2.AnalyticsTracker;
import app.prefs.PreferenceStore;

public final class TrackNotificationReceiverInjector implements AndroidInjector {
  public final AppComponentImpl component;

  public TrackNotificationReceiverInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    // An argument that is not a TrackNotificationReceiver throws ClassCastException here, before
    // either lookup.
    TrackNotificationReceiver trackNotificationReceiver = (TrackNotificationReceiver) instance;
    AnalyticsTracker belvotraEventAnalytics = component.contextProvider.getAnalyticsTracker();
    ViewUtils.checkNotNull(belvotraEventAnalytics);
    trackNotificationReceiver.belvotraEventAnalytics = belvotraEventAnalytics;
    PreferenceStore msaPreferenceManager = component.preferenceModule.getUserStore();
    ViewUtils.checkNotNull(msaPreferenceManager);
    trackNotificationReceiver.msaPreferenceManager = msaPreferenceManager;
  }
}
