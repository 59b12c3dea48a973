/*
 * A Provider whose get() creates a new CoachIntroductionActivityInjectorFactory on component.self
 * every time it is asked.
 */
package app.di11;

public final class CoachIntroductionActivityFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponentImpl component;

  public CoachIntroductionActivityFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new CoachIntroductionActivityInjectorFactory(component.self);
  }
}
