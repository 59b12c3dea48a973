/*
 * Hands out one DAO from the database that the provider supplies; the id chosen at construction
 * fixes which accessor get() calls, and nothing is kept between calls.
 */
package persistence;

import dagger.internal.Factory;

import id.belvotra.localstorage.MsaDb;

import javax.inject.Provider;

/**
 * Switching provider: the id picks which DAO get() takes from the database.
 */
public final class DaoFactory<T> implements Factory<T> {
  private final Object module;
  private final Provider<?> database;
  private final int id;

  public DaoFactory(Object module, Provider<?> database, int id) {
    this.module = module;
    this.database = database;
    this.id = id;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    switch (id) {
      case 1:
        // The database provider is asked again on each get(), and the result is cast to MsaDb
        // before the accessor is called.
        return (T) ((MsaDb) database.get()).keyToggleDao();
      case 2:
        return (T) ((MsaDb) database.get()).announcementDao();
      default:
        // Ids other than 1 and 2 throw, carrying the id.
        throw new AssertionError(id);
    }
  }
}
