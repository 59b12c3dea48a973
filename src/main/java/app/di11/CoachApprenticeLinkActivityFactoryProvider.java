package app.di11;

/**
 * Each get() builds a new CoachApprenticeLinkActivityInjectorFactory from component.self; nothing
 * is cached between calls.
 */
public final class CoachApprenticeLinkActivityFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponent2 component;

  public CoachApprenticeLinkActivityFactoryProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new CoachApprenticeLinkActivityInjectorFactory(component.self);
  }
}
