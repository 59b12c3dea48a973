package app.auth.otp;

import app.contacts.data.EventDao;

import dagger.internal.Factory;

import events.EventDataSourceImpl;

import javax.inject.Provider;

/**
 * Switching provider: the id picks the binding that get() builds on the provider.
 */
public final class VoucherCacheFactory<T> implements Factory<T> {
  private final Provider<?> provider;
  private final int id;

  public VoucherCacheFactory(Provider<?> provider, int id) {
    this.provider = provider;
    this.id = id;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    switch (id) {
      case 3:
        return (T) new EventDataSourceImpl((EventDao) provider.get());
      default:
        throw new AssertionError(id);
    }
  }
}
