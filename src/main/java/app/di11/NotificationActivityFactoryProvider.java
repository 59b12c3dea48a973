/*
 * A Provider whose get() creates a new NotificationActivitySubcomponentFactory on component.self
 * every time it is called.
 */
package app.di11;

public final class NotificationActivityFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponentImpl component;

  public NotificationActivityFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new NotificationActivitySubcomponentFactory(component.self);
  }
}
