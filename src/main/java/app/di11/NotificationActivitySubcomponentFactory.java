/*
 * Checks that its argument is a NotificationActivity and returns a fresh
 * NotificationActivityInjector holding only the app component. The activity is not handed to the
 * injector.
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.notification.NotificationActivity;

public final class NotificationActivitySubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponentImpl appComponent;

  public NotificationActivitySubcomponentFactory(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object activity) {
    // fails fast on null or on an instance of another type
    ((NotificationActivity) activity).getClass();
    return new NotificationActivityInjector(appComponent);
  }
}
