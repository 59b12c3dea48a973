package app.di11;

import javax.inject.Provider;

public final class HomeActivityFactoryProvider implements Provider<Object> {
  public final AppComponentImpl appComponent;

  public HomeActivityFactoryProvider(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Each get() builds a new HomeActivitySubcomponentFactory from appComponent.self, with no
   * caching.
   */
  @Override
  public final Object get() {
    return new HomeActivitySubcomponentFactory(appComponent.self);
  }
}
