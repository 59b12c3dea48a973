/*
 * Every get() returns a new CreatePostInjectorFactory over the held component's self field.
 */
package app.di11;

import javax.inject.Provider;

public final class CreatePostFactoryProvider implements Provider<Object> {
  public final AppComponentImpl appComponent;

  public CreatePostFactoryProvider(AppComponentImpl appComponent) {

    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new CreatePostInjectorFactory(appComponent.self);
  }
}
