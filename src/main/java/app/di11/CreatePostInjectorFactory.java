/*
 * Creates a new CreatePostInjector over the held app component for each CreatePostActivity passed
 * to create().
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.post.CreatePostActivity;

public final class CreatePostInjectorFactory implements AndroidInjector.Factory<CreatePostActivity> {
  public final AppComponentImpl appComponent;

  public CreatePostInjectorFactory(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector<CreatePostActivity> create(CreatePostActivity arg) {
    // This throws NullPointerException for a null activity, so no injector is returned for null.
    arg.getClass();
    return new CreatePostInjector(appComponent);
  }
}
