package app.di11;

import provider.Provider2;

public final class BaseNavigationActivityFactoryProvider implements Provider2<Object> {
  public final AppComponent2 appComponent;

  public BaseNavigationActivityFactoryProvider(AppComponent2 appComponent) {

    this.appComponent = appComponent;
  }

  /**
   * Each get() builds a new BaseNavigationActivitySubcomponentFactory from appComponent.self, with
   * no caching.
   */
  @Override
  public final Object get() {
    return new BaseNavigationActivitySubcomponentFactory(appComponent.self);
  }
}
