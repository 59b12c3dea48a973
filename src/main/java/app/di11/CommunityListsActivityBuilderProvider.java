/*
 * Each get() returns a fresh CommunityListsActivitySubcomponentBuilder built on the held
 * component's self field, so nothing is cached between calls.
 */
package app.di11;

import javax.inject.Provider;

public final class CommunityListsActivityBuilderProvider implements Provider<Object> {
  public final AppComponentImpl appComponent;

  public CommunityListsActivityBuilderProvider(AppComponentImpl appComponent) {

    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new CommunityListsActivitySubcomponentBuilder(appComponent.self);
  }
}
