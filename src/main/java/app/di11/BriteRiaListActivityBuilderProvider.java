package app.di11;

import provider.Provider2;

public final class BriteRiaListActivityBuilderProvider implements Provider2<Object> {
  public final AppComponent2 appComponent;

  public BriteRiaListActivityBuilderProvider(AppComponent2 appComponent) {

    this.appComponent = appComponent;
  }

  /**
   * Each get() builds a new BriteRiaListActivitySubcomponentBuilder from appComponent.self,
   * with nothing cached.
   */
  @Override
  public final Object get() {
    return new BriteRiaListActivitySubcomponentBuilder(appComponent.self);
  }
}
