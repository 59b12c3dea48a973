package app.di11;

import provider.Provider2;

public final class CommunityListsActivityBuilderProvider implements Provider2<Object> {
  public final AppComponent2 appComponent;

  public CommunityListsActivityBuilderProvider(AppComponent2 appComponent) {

    this.appComponent = appComponent;
  }

  /**
   * Each get() builds a new CommunityListsActivitySubcomponentBuilder from appComponent.self, with
   * nothing cached.
   */
  @Override
  public final Object get() {
    return new CommunityListsActivitySubcomponentBuilder(appComponent.self);
  }
}
