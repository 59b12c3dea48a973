/*
 * Answers an injection request for an ImagePreviewActivity with a fresh
 * ImagePreviewActivityInjector over the app component. The activity is only type-checked here,
 * never passed on.
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.post.ImagePreviewActivity;

public final class ImagePreviewActivitySubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponentImpl appComponent;

  public ImagePreviewActivitySubcomponentFactory(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object imagePreviewActivity) {
    // fails fast on null or on an instance of another type
    ((ImagePreviewActivity) imagePreviewActivity).getClass();
    return new ImagePreviewActivityInjector(appComponent);
  }
}
