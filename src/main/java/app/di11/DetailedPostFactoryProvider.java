/*
 * A Provider whose get() returns a fresh DetailedPostInjectorFactory built on component.self each
 * call.
 */
package app.di11;

public final class DetailedPostFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponentImpl component;

  public DetailedPostFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new DetailedPostInjectorFactory(component.self);
  }
}
