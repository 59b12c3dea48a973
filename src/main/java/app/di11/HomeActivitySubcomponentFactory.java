package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.home.HomeActivity;

/**
 * create() returns a new HomeActivityInjector on every call. The activity argument is only
 * type-checked and is never stored.
 */
public final class HomeActivitySubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponentImpl appComponent;

  public HomeActivitySubcomponentFactory(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object homeActivity) {
    // fails fast on null or on an instance of another type
    ((HomeActivity) homeActivity).getClass();
    return new HomeActivityInjector(appComponent);
  }
}
