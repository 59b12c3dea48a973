/*
 * Turns an injection request for an AppTourSuggestActivity into a new
 * AppTourSuggestActivityInjector over the app component. The activity is not handed on, so the
 * injector receives it again through inject().
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.referral.AppTourSuggestActivity;

public final class AppTourSuggestActivitySubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponentImpl appComponent;

  public AppTourSuggestActivitySubcomponentFactory(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object appTourSuggestActivity) {
    // fails fast on null or on an instance of another type
    ((AppTourSuggestActivity) appTourSuggestActivity).getClass();
    return new AppTourSuggestActivityInjector(appComponent);
  }
}
