/*
 * Every get() hands out a new TrackNotificationReceiverSubcomponentFactory built from the held
 * component's self field.
 */
package app.di11;

import javax.inject.Provider;

public final class TrackNotificationReceiverFactoryProvider implements Provider<Object> {
  public final AppComponentImpl appComponent;

  public TrackNotificationReceiverFactoryProvider(AppComponentImpl appComponent) {

    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new TrackNotificationReceiverSubcomponentFactory(appComponent.self);
  }
}
