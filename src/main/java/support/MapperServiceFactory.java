package support;

import app.login.data.GetOnboardingScreens;
import app.mapping.Mapper;
import config.RemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds one object from the remote config and a mapper, chosen by index; index 1 is the
 * onboarding-screens use case. Nothing is cached: each get() builds a new one.
 */
public final class MapperServiceFactory implements Factory {
  public final Provider first;

  public final Provider second;

  public final int index;

  public MapperServiceFactory(Provider first, Provider second, int index) {
    this.first = first;
    this.second = second;
    this.index = index;
  }

  @Override
  public Object get() {
    switch (index) {
      case 1:
        return new GetOnboardingScreens((RemoteConfig) first.get(), (Mapper) second.get());
      default:
        throw new AssertionError(index);
    }
  }
}
