package app.di11;

import javax.inject.Provider;

public final class OtherBriteRiaActivityFactoryProvider implements Provider<Object> {
  public final AppComponentImpl appComponent;

  public OtherBriteRiaActivityFactoryProvider(AppComponentImpl appComponent) {

    this.appComponent = appComponent;
  }

  /**
   * Each get() builds a new OtherBriteRiaActivitySubcomponentFactory from appComponent.self,
   * with no caching.
   */
  @Override
  public final Object get() {
    return new OtherBriteRiaActivitySubcomponentFactory(appComponent.self);
  }
}
