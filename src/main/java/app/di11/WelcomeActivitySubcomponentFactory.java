/*
 * Answers an injection request for a WelcomeActivity with a new WelcomeActivityInjector over the
 * app component. The activity is only type-checked, never passed on.
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.referral.WelcomeActivity;

public final class WelcomeActivitySubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponentImpl appComponent;

  public WelcomeActivitySubcomponentFactory(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object welcomeActivity) {
    // fails fast on null or on an instance of another type
    ((WelcomeActivity) welcomeActivity).getClass();
    return new WelcomeActivityInjector(appComponent);
  }
}
