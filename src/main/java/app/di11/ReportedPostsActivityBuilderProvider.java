/*
 * Every get() returns a new ReportedPostsActivitySubcomponentBuilder over the held component's
 * self field.
 */
package app.di11;

import javax.inject.Provider;

public final class ReportedPostsActivityBuilderProvider implements Provider<Object> {
  public final AppComponentImpl appComponent;

  public ReportedPostsActivityBuilderProvider(AppComponentImpl appComponent) {

    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new ReportedPostsActivitySubcomponentBuilder(appComponent.self);
  }
}
