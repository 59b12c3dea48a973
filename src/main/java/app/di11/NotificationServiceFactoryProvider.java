/*
 * Every get() returns a new NotificationServiceSubcomponentFactory built from the held component's
 * self field.
 */
package app.di11;

import javax.inject.Provider;

public final class NotificationServiceFactoryProvider implements Provider<Object> {
  public final AppComponentImpl appComponent;

  public NotificationServiceFactoryProvider(AppComponentImpl appComponent) {

    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new NotificationServiceSubcomponentFactory(appComponent.self);
  }
}
