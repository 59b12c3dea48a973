/*
 * Builds a database chain: an MsaDb, a KeyToggleDao from it, and an AuthRepository from that DAO,
 * each memoized by DoubleCheck per module.
 */
package storage;

import app.contract.AuthRepository;

import dagger.internal.DoubleCheck;

import app.contacts.data.KeyToggleDao;

import app.di12.ServiceFactory;

import id.belvotra.localstorage.MsaDb;

import javax.inject.Provider;

import persistence.AuthRepositoryFactory;
import persistence.DaoFactory;

import app.recommendation2.RecommendationTracker;

public final class DatabaseModule {

  public Provider<MsaDb> database;
  public Provider<KeyToggleDao> keyDao;
  public Provider<AuthRepository> sessionStore;

  /**
   * Each factory takes the provider assigned just before it, so the three lines cannot be
   * reordered.
   */
  public DatabaseModule(RecommendationTracker recommendationTracker) {
    database = DoubleCheck.provider(
        (Provider) new ServiceFactory(recommendationTracker, 17));
    keyDao = DoubleCheck.provider(
        new DaoFactory(recommendationTracker, database, 1));
    sessionStore = DoubleCheck.provider(
        new AuthRepositoryFactory(recommendationTracker, keyDao, 1));
  }
}
