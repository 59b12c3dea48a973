/*
 * Returns a new NorveTraInjector over the held app component for each NorveTraActivity passed to
 * create().
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.feature.norvetra.presentation.NorveTraActivity;

public final class NorveTraInjectorFactory implements AndroidInjector.Factory<NorveTraActivity> {
  public final AppComponentImpl appComponent;

  public NorveTraInjectorFactory(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector<NorveTraActivity> create(NorveTraActivity arg) {
    // Throws NullPointerException for a null activity.
    arg.getClass();
    return new NorveTraInjector(appComponent);
  }
}
