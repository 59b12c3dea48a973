/*
 * Type-checks a WebPageFragment and returns a new WebPageFragmentInjector over the app component.
 * The fragment is not passed on, so the injector receives it through inject().
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.feature.norvetra.presentation.webpage.WebPageFragment;

public final class WebPageFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponentImpl appComponent;

  public WebPageFragmentSubcomponentFactory(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object webPageFragment) {
    // fails fast on null or on an instance of another type
    ((WebPageFragment) webPageFragment).getClass();
    return new WebPageFragmentInjector(appComponent);
  }
}
