/*
 * Hands out a new BaseNavigationActivitySubcomponentFactory on every get(), built from the self
 * field of the held AppComponentImpl.
 */
package app.di11;

import javax.inject.Provider;

public final class BaseNavigationActivityFactoryProvider implements Provider<Object> {
  public final AppComponentImpl appComponent;

  public BaseNavigationActivityFactoryProvider(AppComponentImpl appComponent) {

    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new BaseNavigationActivitySubcomponentFactory(appComponent.self);
  }
}
