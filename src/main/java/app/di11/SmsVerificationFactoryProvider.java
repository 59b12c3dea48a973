/*
 * Each get() returns a new SmsVerificationInjectorFactory over the component's self field.
 */
package app.di11;

import javax.inject.Provider;

public final class SmsVerificationFactoryProvider implements Provider<Object> {
  public final AppComponentImpl appComponent;

  public SmsVerificationFactoryProvider(AppComponentImpl appComponent) {

    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new SmsVerificationInjectorFactory(appComponent.self);
  }
}
