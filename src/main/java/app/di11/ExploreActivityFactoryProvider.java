package app.di11;

import provider.Provider2;

public final class ExploreActivityFactoryProvider implements Provider2<Object> {
  public final AppComponent2 appComponent;

  public ExploreActivityFactoryProvider(AppComponent2 appComponent) {

    this.appComponent = appComponent;
  }

  /**
   * Each get() returns a new ExploreActivitySubcomponentFactory from appComponent.self.
   */
  @Override
  public final Object get() {
    return new ExploreActivitySubcomponentFactory(appComponent.self);
  }
}
