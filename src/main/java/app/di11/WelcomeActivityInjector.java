/*
 * Fills a WelcomeActivity's three injectable fields: msHelper from remoteConfigProvider, an
 * analytics tracker from contextProvider, and a view model factory from viewModelFactoryProvider.
 * Only the tracker goes through ViewUtils.checkNotNull; the two provider values are stored as
 * returned.
 */
package app.di11;

import dagger.android.AndroidInjector;
import app.logging.ViewUtils;
import id.belvotra.social.view.referral.WelcomeActivity;
import analytics2.AnalyticsTracker;

public final class WelcomeActivityInjector implements AndroidInjector {
  public final AppComponentImpl component;

  public WelcomeActivityInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    WelcomeActivity welcomeActivity = (WelcomeActivity) instance;
    welcomeActivity.msHelper = (component.remoteConfigProvider.get());
    AnalyticsTracker belvotraEventAnalytics = component.contextProvider.getAnalyticsTracker();
    ViewUtils.checkNotNull(belvotraEventAnalytics);
    welcomeActivity.belvotraEventAnalytics = belvotraEventAnalytics;
    welcomeActivity.viewModelFactory = (component.viewModelFactoryProvider.get());
  }
}
