package app.di11;

import provider.Provider2;

public final class ContactZalvatroBSBuilderProvider implements Provider2<Object> {
  public final ReferralActivityInjector myReferralComponent;

  public ContactZalvatroBSBuilderProvider(ReferralActivityInjector myReferralComponent) {

    this.myReferralComponent = myReferralComponent;
  }

  /**
   * The builder receives both the referral injector's appComponent and its self reference.
   */
  @Override
  public final Object get() {
    return new ContactZalvatroBSSubcomponentBuilder(myReferralComponent.appComponent, myReferralComponent.self);
  }
}
