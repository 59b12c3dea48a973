package app.di11;

import javax.inject.Provider;

public final class NotificationServiceFactoryProvider implements Provider<Object> {
  public final AppComponent2 appComponent;

  public NotificationServiceFactoryProvider(AppComponent2 appComponent) {

    this.appComponent = appComponent;
  }

  /**
   * Each get() returns a new NotificationServiceSubcomponentFactory built from appComponent.self.
   */
  @Override
  public final Object get() {
    return new NotificationServiceSubcomponentFactory(appComponent.self);
  }
}
