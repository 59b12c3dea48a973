/*
 * Each get() returns a new ExploreActivitySubcomponentFactory built on the held component's self
 * field.
 */
package app.di11;

import javax.inject.Provider;

public final class ExploreActivityFactoryProvider implements Provider<Object> {
  public final AppComponentImpl appComponent;

  public ExploreActivityFactoryProvider(AppComponentImpl appComponent) {

    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new ExploreActivitySubcomponentFactory(appComponent.self);
  }
}
