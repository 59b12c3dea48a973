/*
 * Makes ContactReferralInjector instances for ContactReferralActivity, each over the same app
 * component, keeping no state of its own.
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.view.referral.ContactReferralActivity;

public final class ContactReferralInjectorFactory implements AndroidInjector.Factory<ContactReferralActivity> {
  public final AppComponentImpl appComponent;

  public ContactReferralInjectorFactory(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector<ContactReferralActivity> create(ContactReferralActivity arg) {
    // getClass() on a null activity throws NullPointerException before any injector is made.
    arg.getClass();
    return new ContactReferralInjector(appComponent);
  }
}
