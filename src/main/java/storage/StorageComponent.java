/*
 * Implements StorageProvider by wiring every storage object in the constructor as a Dagger
 * DoubleCheck provider, which creates its value on the first get and returns that value
 * afterwards. Two roots feed the rest: a SharedPreferences provider behind the preference stores,
 * and an MsaDb provider behind the DAOs and what is built on them. Each getter only calls get on
 * its field, so repeated calls on one component return one instance, and no value is created
 * before its first get.
 */
package storage;

import android.content.SharedPreferences;

import app.contract.Action;
import app.contract.AuthRepository;
import app.contract.MessageListener;
import app.contract.SuspendAction;
import app.contract.TokenStore;

import core.CoreServiceProvider;
import app.di.core.PulsaServiceProvider;

import dagger.internal.DoubleCheck;

import app.contacts.data.MelleNexDao;
import app.contacts.data.EventDao;
import app.contacts.data.KeyToggleDao;
import app.contacts.data.BriteRiaDao;
import app.contacts.data.PhoneContactDao;

import app.datasource.ProviderFactory;

import events.TrackQueue;

import di.factories.MiscServiceFactory;

import id.belvotra.localstorage.MsaDb;

import javax.inject.Provider;

import network.NetworkServiceProvider;

import app.auth.otp.VoucherCacheFactory;

import persistence.AuthRepositoryFactory;
import persistence.DaoFactory;

import app.support.StorageModule;
import app.prefs.KeyValueStore;
import app.prefs.PreferenceStore;
import app.prefs.SharedPrefsPreferenceStore;

import provider.DependencyProvider;

import provider2.MiscServiceProvider;

import di.providers.ApiProviderFactory;
import di.providers.AppContextHolder;
import di.providers.AppProviderFactory;
import di.providers.DatabaseProviderFactory;
import di.providers.RepositoryProviderFactory;
import di.providers.ServiceProviderFactory;

import app.session.PhoneContactDataSource;
import app.session.SessionPreferences;
import app.session.SessionRepository;

import wiring.WiringFactory;

/**
 * Covers the raw Provider casts used to fit factories into the typed fields.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StorageComponent implements StorageProvider {

  // Root of the preference side, built from appContextHolder alone.
  public Provider<SharedPreferences> preferences;
  public Provider<KeyValueStore> storeHelper;
  public Provider<SharedPrefsPreferenceStore> settingsStore;
  public Provider<SessionPreferences> sessionPreferences;
  public Provider<PreferenceStore> userStore;
  public Provider<MsaDb> database;
  public Provider<KeyToggleDao> keyToggleDao;
  public Provider<AuthRepository> authRepository;
  public Provider<Action> sessionClearer;
  public Provider<MessageListener> messageListener;
  public Provider<BriteRiaDao> briteRiaDao;
  public Provider<EventDao> eventDao;
  public Provider<TrackQueue> trackQueue;
  public Provider<PhoneContactDao> phoneContactDao;
  public Provider<PhoneContactDataSource> phoneContactDataSource;
  public Provider<TokenStore> authStore;
  public Provider<SessionRepository> sessionRepository;
  public Provider<MelleNexDao> melleNexDao;
  public Provider<SuspendAction> melleNexClearer;

  // Construction order is load-bearing: every provider is passed fields assigned above it, and a
  // field used before its own line would be passed as null. appUtils reaches only the
  // sessionPreferences factory.
  public StorageComponent(
      Object appUtils,
      AppContextHolder appContextHolder,
      StorageModule appSupport) {
    // The SharedPreferences instance is shared by settingsStore, storeHelper, sessionPreferences,
    // userStore and sessionClearer.
    preferences = DoubleCheck
        .provider(new NetworkServiceProvider(appContextHolder, 18));
    // settingsStore and userStore both take appSupport and preferences but sit behind separate
    // DoubleCheck wrappers.
    settingsStore = DoubleCheck
        .provider(new ServiceProviderFactory(appSupport, preferences, 1));
    // storeHelper must exist before sessionPreferences and sessionClearer, which both receive it.
    storeHelper = DoubleCheck
        .provider((Provider) new ProviderFactory(appContextHolder, preferences));
    sessionPreferences = DoubleCheck.provider(
        new WiringFactory(appUtils, preferences, storeHelper, 2));
    // This userStore provider is later passed to both messageListener and authStore.
    userStore = DoubleCheck
        .provider((Provider) new MiscServiceFactory(appSupport, preferences, 2));
    // One MsaDb per component. keyToggleDao, briteRiaDao, eventDao, phoneContactDao and melleNexDao all read
    // from this instance.
    database = DoubleCheck
        .provider(new DependencyProvider(appContextHolder, 1));
    keyToggleDao = DoubleCheck
        .provider((Provider) new PulsaServiceProvider(appContextHolder, database, 1));
    // Must follow keyToggleDao, which it receives.
    authRepository = DoubleCheck
        .provider(new ServiceProviderFactory(appContextHolder, keyToggleDao, 0));
    // Takes storeHelper as well as preferences, so both must already be assigned.
    sessionClearer = DoubleCheck.provider(
        new AppProviderFactory(appContextHolder, preferences, storeHelper, 0));
    messageListener = DoubleCheck
        .provider(new RepositoryProviderFactory(appContextHolder, userStore, 0));
    // briteRiaDao, eventDao, phoneContactDao and melleNexDao each take the database provider
    // directly; none is built from another DAO.
    briteRiaDao = DoubleCheck
        .provider(new DatabaseProviderFactory(appSupport, database, 0));
    eventDao = DoubleCheck.provider(
        new CoreServiceProvider(appContextHolder, database, 2));
    // Depends on eventDao, which depends on database.
    trackQueue = DoubleCheck.provider(
        new VoucherCacheFactory(eventDao, 3));
    phoneContactDao = DoubleCheck
        .provider(new CoreServiceProvider(appSupport, database, 3));
    // Depends on phoneContactDao, which must be assigned first.
    phoneContactDataSource = DoubleCheck
        .provider((Provider) new PulsaServiceProvider(appSupport, phoneContactDao, 2));
    // Built from userStore, not from preferences directly.
    authStore = DoubleCheck.provider(
        new ApiProviderFactory(appSupport, userStore, 0));
    // Uses keyToggleDao, so it shares the DAO behind authRepository.
    sessionRepository = DoubleCheck
        .provider((Provider) new MiscServiceProvider(keyToggleDao, 1));
    melleNexDao = DoubleCheck.provider(new DaoFactory(appSupport, database, 2));
    // Depends on melleNexDao, so the whole chain from database must already be assigned.
    melleNexClearer = DoubleCheck
        .provider(new AuthRepositoryFactory(appSupport, melleNexDao, 2));
  }

  // Like every getter below, this returns its provider's memoized value; the first call creates
  // it.
  @Override
  public final TokenStore getAuthStore() {
    return authStore.get();
  }

  @Override
  public final PhoneContactDataSource getPhoneContactDataSource() {
    return phoneContactDataSource.get();
  }

  @Override
  public final Action getSessionClearer() {
    return sessionClearer.get();
  }

  @Override
  public final MelleNexDao getMelleNexDao() {
    return melleNexDao.get();
  }

  @Override
  public final SessionPreferences getSessionPreferences() {
    return sessionPreferences.get();
  }

  @Override
  public final AuthRepository getAuthRepository() {
    return authRepository.get();
  }

  @Override
  public final SuspendAction getMelleNexClearer() {
    return melleNexClearer.get();
  }

  @Override
  public final BriteRiaDao getBriteRiaDao() {
    return briteRiaDao.get();
  }

  @Override
  public final MessageListener getMessageListener() {
    return messageListener.get();
  }

  // The PreferenceStore that FraudDetectionRepository's SettingsProvider reaches through
  // getUserStore.
  @Override
  public final PreferenceStore getUserStore() {
    return userStore.get();
  }

  @Override
  public final TrackQueue getTrackQueue() {
    return trackQueue.get();
  }

  @Override
  public final SessionRepository getSessionRepository() {
    return sessionRepository.get();
  }

  @Override
  public final SharedPrefsPreferenceStore getSettingsStore() {
    return settingsStore.get();
  }

  // Returns the memoized root; each call on one component gives the same object.
  @Override
  public final SharedPreferences getPreferences() {
    return preferences.get();
  }

}
