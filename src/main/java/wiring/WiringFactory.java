package wiring;

import android.content.SharedPreferences;

import app.prefs.KeyValueStore;
import app.session.AuthTokenStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Switching provider: the id picks the binding that get() builds from the two providers.
 */
public final class WiringFactory<T> implements Factory<T> {
  private final Object module;
  private final Provider<?> firstProvider;
  private final Provider<?> secondProvider;
  private final int id;

  public WiringFactory(Object module, Provider<?> firstProvider, Provider<?> secondProvider,
      int id) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.id = id;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    switch (id) {
      case 2:
        // Plain preferences first, then the encrypted store the tokens move into.
        return (T) new AuthTokenStore((SharedPreferences) firstProvider.get(),
            (KeyValueStore) secondProvider.get());
      default:
        throw new AssertionError(id);
    }
  }
}
