/*
 * A Provider whose get() returns a new MyReferralInjectorFactory built on component.self each
 * time.
 */
package app.di11;

public final class MyReferralFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponentImpl component;

  public MyReferralFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new MyReferralInjectorFactory(component.self);
  }
}
