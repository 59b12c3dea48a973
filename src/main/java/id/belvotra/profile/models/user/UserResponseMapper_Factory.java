/*
 * Dagger factory for UserResponseMapper. get resolves the stored DispatcherProvider Provider and
 * constructs a fresh mapper each time. create and newInstance let callers skip the instance.
 */
package id.belvotra.profile.models.user;

import dagger.internal.Factory;
import app.dispatch.DispatcherProvider;
import javax.inject.Provider;

public final class UserResponseMapper_Factory implements Factory<UserResponseMapper> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public UserResponseMapper_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UserResponseMapper get() {
    // Each call produces a separate mapper, with the dispatcher resolved at call time.
    return newInstance(dispatcherProvider.get());
  }

  public static UserResponseMapper_Factory create(Provider<DispatcherProvider> dispatcherProvider) {
    return new UserResponseMapper_Factory(dispatcherProvider);
  }

  public static UserResponseMapper newInstance(DispatcherProvider dispatcherProvider) {
    return new UserResponseMapper(dispatcherProvider);
  }
}
