/*
 * Dagger factory for IdentityResponseMapper. It keeps a Provider of DispatcherProvider and, on
 * each get, resolves that provider and passes the result to a new mapper.
 */
package id.belvotra.profile.models.identitiy;

import dagger.internal.Factory;
import app.dispatch.DispatcherProvider;
import javax.inject.Provider;

public final class IdentityResponseMapper_Factory implements Factory<IdentityResponseMapper> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public IdentityResponseMapper_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IdentityResponseMapper get() {
    // The dispatcher is fetched from the provider on every call, never cached in the factory.
    return newInstance(dispatcherProvider.get());
  }

  public static IdentityResponseMapper_Factory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new IdentityResponseMapper_Factory(dispatcherProvider);
  }

  public static IdentityResponseMapper newInstance(DispatcherProvider dispatcherProvider) {
    return new IdentityResponseMapper(dispatcherProvider);
  }
}
