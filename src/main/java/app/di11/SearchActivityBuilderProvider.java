/*
 * Each get() builds a new SearchActivitySubcomponentBuilder from the component's self field.
 */
package app.di11;

import javax.inject.Provider;

public final class SearchActivityBuilderProvider implements Provider<Object> {
  public final AppComponentImpl appComponent;

  public SearchActivityBuilderProvider(AppComponentImpl appComponent) {

    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new SearchActivitySubcomponentBuilder(appComponent.self);
  }
}
