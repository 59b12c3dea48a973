package app.di11;

import provider.Provider2;

public final class SmsVerificationFactoryProvider implements Provider2<Object> {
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
