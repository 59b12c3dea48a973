/*
 * A Provider whose get() returns a new AppTourSuggestActivitySubcomponentFactory built on
 * component.self each time, so no factory instance is shared between calls.
 */
package app.di11;

public final class AppTourSuggestActivityFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponentImpl component;

  public AppTourSuggestActivityFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new AppTourSuggestActivitySubcomponentFactory(component.self);
  }
}
