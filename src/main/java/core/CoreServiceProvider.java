package core;

import dagger.internal.Factory;

import id.belvotra.localstorage.MsaDb;

import javax.inject.Provider;

/**
 * Switching provider: the id picks the binding that get() builds from the module and the provider.
 */
public final class CoreServiceProvider<T> implements Factory<T> {
  private final Object module;
  private final Provider<?> provider;
  private final int id;

  public CoreServiceProvider(Object module, Provider<?> provider, int id) {
    this.module = module;
    this.provider = provider;
    this.id = id;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    switch (id) {
      case 2:
        return (T) ((MsaDb) provider.get()).activeLeaderDao();
      case 3:
        return (T) ((MsaDb) provider.get()).trxDao();
      default:
        throw new AssertionError(id);
    }
  }
}
