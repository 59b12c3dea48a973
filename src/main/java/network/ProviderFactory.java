package network;

import app.login.data.MsaUserIdProvider;
import app.prefs.PreferenceStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds one object from the user store, chosen by index; index 4 is the user-id supplier that the
 * onboarding component hands out. Nothing is cached: each get() builds a new one.
 */
public final class ProviderFactory implements Factory {
  public final Provider provider;

  public final int index;

  public ProviderFactory(Provider provider, int index) {
    this.provider = provider;
    this.index = index;
  }

  @Override
  public Object get() {
    switch (index) {
      case 4:
        return new MsaUserIdProvider((PreferenceStore) provider.get());
      default:
        throw new AssertionError(index);
    }
  }
}
