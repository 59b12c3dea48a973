package app.di11;

import javax.inject.Provider;

public final class BriteRiaListActivityBuilderProvider implements Provider<Object> {
  public final AppComponentImpl appComponent;

  public BriteRiaListActivityBuilderProvider(AppComponentImpl appComponent) {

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
