package app.di11;

/**
 * Each get() builds a new DetailedPostInjectorFactory from component.self; nothing is cached.
 */
public final class DetailedPostFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponent2 component;

  public DetailedPostFactoryProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new DetailedPostInjectorFactory(component.self);
  }
}
