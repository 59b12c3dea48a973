/*
 * Dagger factory that builds an AddressResponseMapper from a DispatcherProvider. It stores only
 * the Provider and calls newInstance on each get, so every call yields a new mapper.
 */
package id.belvotra.profile.models.address;

import dagger.internal.Factory;
import app.dispatch.DispatcherProvider;
import javax.inject.Provider;

public final class AddressResponseMapper_Factory implements Factory<AddressResponseMapper> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public AddressResponseMapper_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AddressResponseMapper get() {
    // The provider is asked on each get rather than once, so the dispatcher used follows the
    // provider's own scoping.
    return newInstance(dispatcherProvider.get());
  }

  public static AddressResponseMapper_Factory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AddressResponseMapper_Factory(dispatcherProvider);
  }

  public static AddressResponseMapper newInstance(DispatcherProvider dispatcherProvider) {
    return new AddressResponseMapper(dispatcherProvider);
  }
}
