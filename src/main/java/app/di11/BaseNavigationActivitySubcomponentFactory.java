/*
 * Checks that its argument is a BaseNavigationActivity and returns a fresh
 * BaseNavigationActivityInjector holding only the app component. No instance state changes between
 * calls, so the same factory can serve any number of requests.
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.BaseNavigationActivity;

public final class BaseNavigationActivitySubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponentImpl appComponent;

  public BaseNavigationActivitySubcomponentFactory(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object baseNavigationActivity) {
    // fails fast on null or on an instance of another type
    ((BaseNavigationActivity) baseNavigationActivity).getClass();
    return new BaseNavigationActivityInjector(appComponent);
  }
}
