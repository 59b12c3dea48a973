package app.di11;

import javax.inject.Provider;

public final class ReferralGarveroServiceFragmentFactoryProvider implements Provider<Object> {
  public final ReferralActivityInjector myReferralComponent;

  public ReferralGarveroServiceFragmentFactoryProvider(ReferralActivityInjector myReferralComponent) {

    this.myReferralComponent = myReferralComponent;
  }

  /**
   * The factory receives both the referral injector's component and its self reference.
   */
  @Override
  public final Object get() {
    return new ReferralGarveroServiceFragmentInjectorFactory(myReferralComponent.component, myReferralComponent.self);
  }
}
