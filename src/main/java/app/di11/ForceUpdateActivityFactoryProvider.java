/*
 * A Provider whose get() returns a new ForceUpdateActivitySubcomponentFactory built on
 * component.self on every call.
 */
package app.di11;

public final class ForceUpdateActivityFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponentImpl component;

  public ForceUpdateActivityFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ForceUpdateActivitySubcomponentFactory(component.self);
  }
}
