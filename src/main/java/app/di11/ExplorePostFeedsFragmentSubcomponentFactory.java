/*
 * Confirms its argument is an ExplorePostFeedsFragment and returns a new
 * ExplorePostFeedsFragmentInjector over the app component. The fragment is not stored, so the
 * returned injector needs it again in inject().
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.feature.norvetra.presentation.explore.ExplorePostFeedsFragment;

public final class ExplorePostFeedsFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponentImpl appComponent;

  public ExplorePostFeedsFragmentSubcomponentFactory(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object explorePostFeedsFragment) {
    // fails fast on null or on an instance of another type
    ((ExplorePostFeedsFragment) explorePostFeedsFragment).getClass();
    return new ExplorePostFeedsFragmentInjector(appComponent);
  }
}
