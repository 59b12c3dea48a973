/*
 * Type-checks a ForceUpdateActivity and returns a new ForceUpdateActivityInjector over the app
 * component. The activity is not passed to that injector, which gets it again in inject().
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.login.ForceUpdateActivity;

public final class ForceUpdateActivitySubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponentImpl appComponent;

  public ForceUpdateActivitySubcomponentFactory(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object forceUpdateActivity) {
    // fails fast on null or on an instance of another type
    ((ForceUpdateActivity) forceUpdateActivity).getClass();
    return new ForceUpdateActivityInjector(appComponent);
  }
}
