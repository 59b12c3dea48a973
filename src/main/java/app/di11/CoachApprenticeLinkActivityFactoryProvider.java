/*
 * A Provider whose get() builds a new CoachApprenticeLinkActivityInjectorFactory on component.self
 * per call rather than caching one.
 */
package app.di11;

public final class CoachApprenticeLinkActivityFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponentImpl component;

  public CoachApprenticeLinkActivityFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new CoachApprenticeLinkActivityInjectorFactory(component.self);
  }
}
