package app.di11;

import javax.inject.Provider;

public final class ReportedPostsActivityBuilderProvider implements Provider<Object> {
  public final AppComponent2 appComponent;

  public ReportedPostsActivityBuilderProvider(AppComponent2 appComponent) {

    this.appComponent = appComponent;
  }

  /**
   * Each get() creates a new ReportedPostsActivitySubcomponentBuilder from appComponent.self.
   */
  @Override
  public final Object get() {
    return new ReportedPostsActivitySubcomponentBuilder(appComponent.self);
  }
}
