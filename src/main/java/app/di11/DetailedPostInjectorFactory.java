/*
 * Returns a new DetailedPostInjector over the held app component for each DetailedPostActivity
 * given to create().
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.detail_post.DetailedPostActivity;

public final class DetailedPostInjectorFactory implements AndroidInjector.Factory<DetailedPostActivity> {
  public final AppComponentImpl appComponent;

  public DetailedPostInjectorFactory(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector<DetailedPostActivity> create(DetailedPostActivity arg) {
    // A null activity makes getClass() throw NullPointerException before the injector is built.
    arg.getClass();
    return new DetailedPostInjector(appComponent);
  }
}
