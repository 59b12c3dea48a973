/*
 * Each get() returns a new MyReferralFragmentSubcomponentFactory from the component and self
 * fields of the held ReferralActivityInjector.
 */
package app.di11;

import javax.inject.Provider;

public final class MyReferralFragmentFactoryProvider implements Provider<Object> {
  public final ReferralActivityInjector myReferralComponent;

  public MyReferralFragmentFactoryProvider(ReferralActivityInjector myReferralComponent) {

    this.myReferralComponent = myReferralComponent;
  }

  @Override
  public final Object get() {
    return new MyReferralFragmentSubcomponentFactory(myReferralComponent.component, myReferralComponent.self);
  }
}
