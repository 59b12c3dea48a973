package app.di11;

import dagger.android.AndroidInjector;
import app.logging.ViewUtils;
import id.belvotra.social.feature.norvetra.presentation.webpage.WebPageFragment;
import analytics2.AnalyticsTracker;

/**
 * Field injector for WebPageFragment. It sets only belvotraEventAnalytics, which is null-checked
 * before assignment. A non-WebPageFragment instance fails the cast.
 */
public final class WebPageFragmentInjector implements AndroidInjector {
  public final AppComponentImpl component;

  public WebPageFragmentInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    WebPageFragment webPageFragment = (WebPageFragment) instance;
    AnalyticsTracker belvotraEventAnalytics = component.contextProvider.getAnalyticsTracker();
    ViewUtils.checkNotNull(belvotraEventAnalytics);
    webPageFragment.belvotraEventAnalytics = belvotraEventAnalytics;
  }
}
