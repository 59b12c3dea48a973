/*
 * Makes injectors for SuggestedFriendsActivity. Each create() returns a new
 * SuggestedFriendsActivityInjector over the held app component.
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.explore.SuggestedFriendsActivity;

public final class SuggestedFriendsInjectorFactory implements AndroidInjector.Factory<SuggestedFriendsActivity> {
  public final AppComponentImpl appComponent;

  public SuggestedFriendsInjectorFactory(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector<SuggestedFriendsActivity> create(SuggestedFriendsActivity arg) {
    // getClass() throws NullPointerException on a null activity before the injector is built.
    arg.getClass();
    return new SuggestedFriendsActivityInjector(appComponent);
  }
}
