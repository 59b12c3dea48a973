package factories;

import app.login.data.MsaSimInfoStore;
import app.prefs.PreferenceStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds one object from the user store, chosen by index; index 5 is the SIM-info store that the
 * onboarding component hands out. Nothing is cached: each get() builds a new one.
 */
public final class UserStoreFactory implements Factory {
  public final Provider provider;

  public final int index;

  public UserStoreFactory(Provider provider, int index) {
    this.provider = provider;
    this.index = index;
  }

  @Override
  public Object get() {
    switch (index) {
      case 5:
        return new MsaSimInfoStore((PreferenceStore) provider.get());
      default:
        throw new AssertionError(index);
    }
  }
}
