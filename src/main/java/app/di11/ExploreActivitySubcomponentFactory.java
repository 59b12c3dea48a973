/*
 * Type-checks an ExploreActivity and answers with a new ExploreActivityMembersInjector over the
 * app component. The activity itself is not passed on to that injector.
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.search.ExploreActivity;

public final class ExploreActivitySubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponentImpl appComponent;

  public ExploreActivitySubcomponentFactory(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object activity) {
    // fails fast on null or on an instance of another type
    ((ExploreActivity) activity).getClass();
    return new ExploreActivityMembersInjector(appComponent);
  }
}
