/*
 * Builds one of two storage objects over a DAO from the single dao provider; the id, fixed at
 * construction, decides which class get() creates and which DAO type the provider must yield.
 */
package persistence;

import app.contacts.data.KeyToggleDao;
import app.contacts.data.MelleNexDao;
import app.contract.MelleNexClearer;

import dagger.internal.Factory;

import id.belvotra.localstorage.usecase.KeyToggleUseCaseImpl;

import javax.inject.Provider;

/**
 * Switching provider: the id picks the binding that get() builds on the DAO.
 */
public final class AuthRepositoryFactory<T> implements Factory<T> {
  private final Object module;
  private final Provider<?> dao;
  private final int id;

  public AuthRepositoryFactory(Object module, Provider<?> dao, int id) {
    this.module = module;
    this.dao = dao;
    this.id = id;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    switch (id) {
      case 1:
        // Id 1 casts the provider's value to KeyToggleDao, so a provider that yields another type
        // fails here with ClassCastException.
        return (T) new KeyToggleUseCaseImpl((KeyToggleDao) dao.get());
      case 2:
        return (T) new MelleNexClearer((MelleNexDao) dao.get());
      default:
        // Any id other than 1 or 2 fails on every call.
        throw new AssertionError(id);
    }
  }
}
