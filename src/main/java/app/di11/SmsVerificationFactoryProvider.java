package app.di11;

import javax.inject.Provider;

public final class SmsVerificationFactoryProvider implements Provider<Object> {
  public final AppComponent2 appComponent;

  public SmsVerificationFactoryProvider(AppComponent2 appComponent) {

    this.appComponent = appComponent;
  }

  /**
   * Each get() returns a new SmsVerificationInjectorFactory built from appComponent.self.
   */
  @Override
  public final Object get() {
    return new SmsVerificationInjectorFactory(appComponent.self);
  }
}
