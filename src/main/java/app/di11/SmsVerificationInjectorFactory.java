/*
 * Makes a new SmsVerificationInjector over the held app component for each
 * SmsVerificationActivityV2 passed to create().
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.loginregister.presentation.otp.SmsVerificationActivityV2;

public final class SmsVerificationInjectorFactory implements AndroidInjector.Factory<SmsVerificationActivityV2> {
  public final AppComponentImpl appComponent;

  public SmsVerificationInjectorFactory(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector<SmsVerificationActivityV2> create(SmsVerificationActivityV2 arg) {
    // A null activity throws NullPointerException here, so no injector is made for it.
    arg.getClass();
    return new SmsVerificationInjector(appComponent);
  }
}
