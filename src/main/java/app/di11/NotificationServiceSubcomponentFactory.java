/*
 * Answers an injection request for a NotificationService with a new NotificationServiceInjector
 * over the app component. The service is only type-checked here, never passed on.
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.services.NotificationService;

public final class NotificationServiceSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponentImpl appComponent;

  public NotificationServiceSubcomponentFactory(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object notificationService) {
    // fails fast on null or on an instance of another type
    ((NotificationService) notificationService).getClass();
    return new NotificationServiceInjector(appComponent);
  }
}
