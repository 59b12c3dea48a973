package id.belvotra.profile.models.user;

import app.core.TypedProvider;
import app.dispatch.DispatcherProvider;
import provider.Provider2;

/**
 * Each create call returns a new factory; get() builds a new mapper each time.
 */
public final class UserResponseMapper_Factory implements TypedProvider<UserResponseMapper> {
  private final Provider2<DispatcherProvider> dispatcherProvider;

  public UserResponseMapper_Factory(Provider2<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UserResponseMapper get() {
    // The DispatcherProvider is fetched per call, not cached in the factory.
    return newInstance(dispatcherProvider.get());
  }

  public static UserResponseMapper_Factory create(Provider2<DispatcherProvider> dispatcherProvider) {
    return new UserResponseMapper_Factory(dispatcherProvider);
  }

  public static UserResponseMapper newInstance(DispatcherProvider dispatcherProvider) {
    return new UserResponseMapper(dispatcherProvider);
  }
}
