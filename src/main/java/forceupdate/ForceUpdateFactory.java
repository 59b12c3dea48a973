package forceupdate;

import config.RemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds one object from the remote config, chosen by index; index 0 is the force-update checker.
 * Nothing is cached: each get() builds a new one.
 */
public final class ForceUpdateFactory implements Factory {
  public final Provider provider;

  public final int index;

  public ForceUpdateFactory(Provider provider, int index) {
    this.provider = provider;
    this.index = index;
  }

  @Override
  public Object get() {
    switch (index) {
      case 0:
        return new ForceUpdateCheckerImpl((RemoteConfig) provider.get());
      default:
        throw new AssertionError(index);
    }
  }
}
