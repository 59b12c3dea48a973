package app.di11;

import provider.Provider2;

public final class SearchActivityBuilderProvider implements Provider2<Object> {
  public final AppComponent2 appComponent;

  public SearchActivityBuilderProvider(AppComponent2 appComponent) {

    this.appComponent = appComponent;
  }

  /**
   * Each get() creates a new SearchActivitySubcomponentBuilder from appComponent.self.
   */
  @Override
  public final Object get() {
    return new SearchActivitySubcomponentBuilder(appComponent.self);
  }
}
