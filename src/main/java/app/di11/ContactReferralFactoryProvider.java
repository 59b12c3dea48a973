/*
 * Each get() wraps the component's self field in a new ContactReferralInjectorFactory, with no
 * caching.
 */
package app.di11;

import javax.inject.Provider;

public final class ContactReferralFactoryProvider implements Provider<Object> {
  public final AppComponentImpl appComponent;

  public ContactReferralFactoryProvider(AppComponentImpl appComponent) {

    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new ContactReferralInjectorFactory(appComponent.self);
  }
}
