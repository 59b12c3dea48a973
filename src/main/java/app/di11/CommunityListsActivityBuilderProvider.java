package app.di11;

import javax.inject.Provider;

public final class CommunityListsActivityBuilderProvider implements Provider<Object> {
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
