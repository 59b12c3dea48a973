/*
 * A Provider whose get() creates a new WelcomeActivitySubcomponentFactory on component.self every
 * time.
 */
package app.di11;

public final class WelcomeActivityFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponentImpl component;

  public WelcomeActivityFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new WelcomeActivitySubcomponentFactory(component.self);
  }
}
