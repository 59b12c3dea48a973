/*
 * Each get() returns a new ContactZalvatroBSSubcomponentBuilder built from the component and self
 * fields of the held ReferralActivityInjector, not from the app component.
 */
package app.di11;

import javax.inject.Provider;

public final class ContactZalvatroBSBuilderProvider implements Provider<Object> {
  public final ReferralActivityInjector myReferralComponent;

  public ContactZalvatroBSBuilderProvider(ReferralActivityInjector myReferralComponent) {

    this.myReferralComponent = myReferralComponent;
  }

  @Override
  public final Object get() {
    return new ContactZalvatroBSSubcomponentBuilder(myReferralComponent.component, myReferralComponent.self);
  }
}
