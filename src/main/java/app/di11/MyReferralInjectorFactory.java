/*
 * Makes injectors for MyReferralActivity. Each create() returns a new ReferralActivityInjector on
 * the app component after a null check on the activity.
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.referral.presentation.MyReferralActivity;

public final class MyReferralInjectorFactory implements AndroidInjector.Factory<MyReferralActivity> {
  public final AppComponentImpl appComponent;

  public MyReferralInjectorFactory(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector<MyReferralActivity> create(MyReferralActivity arg) {
    arg.getClass();
    return new ReferralActivityInjector(appComponent);
  }
}
