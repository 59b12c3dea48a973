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
 * Holds the storage providers. Each provider is created once on first get and then reused, so
 * every getter returns the same instance on each call.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StorageComponent implements StorageProvider {

  public Provider<SharedPreferences> preferences;
  public Provider<KeyValueStore> storeHelper;
  public Provider<SharedPrefsPreferenceStore> settingsStore;
  public Provider<SessionPreferences> tokenStore;
  public Provider<PreferenceStore> userStore;
  public Provider<MsaDb> database;
  public Provider<KeyToggleDao> configDao;
  public Provider<AuthRepository> sessionStoreImpl;
  public Provider<Action> cacheStore;
  public Provider<MessageListener> clientStore;
  public Provider<BriteRiaDao> syncDao;
  public Provider<EventDao> syncRepository;
  public Provider<TrackQueue> loginRepository;
  public Provider<PhoneContactDao> sessionDao;
  public Provider<PhoneContactDataSource> deviceStore;
  public Provider<TokenStore> authStore;
  public Provider<SessionRepository> notificationStore;
  public Provider<MelleNexDao> logDao;
  public Provider<SuspendAction> sessionCache;

  /**
   * Order matters. Each provider is passed fields assigned on earlier lines, and moving one below
   * its users would hand null to their factories.
   */
  public StorageComponent(
      Object appUtils,
      AppContextHolder appContextHolder,
      StorageModule appSupport) {
    // The SharedPreferences instance is shared by settingsStore, storeHelper, tokenStore,
    // userStore and cacheStore.
    preferences = DoubleCheck
        .provider(new NetworkServiceProvider(appContextHolder, 18));
    settingsStore = DoubleCheck
        .provider(new ServiceProviderFactory(appSupport, preferences, 1));
    storeHelper = DoubleCheck
        .provider((Provider) new ProviderFactory(appContextHolder, preferences));
    // Needs both preferences and storeHelper, so both must be assigned first.
    tokenStore = DoubleCheck.provider(
        new WiringFactory(appUtils, preferences, storeHelper, 2));
    userStore = DoubleCheck
        .provider((Provider) new MiscServiceFactory(appSupport, preferences, 2));
    // One MsaDb per component. configDao, syncDao, syncRepository, sessionDao and logDao all read
    // from this instance.
    database = DoubleCheck
        .provider(new DependencyProvider(appContextHolder, 1));
    configDao = DoubleCheck
        .provider((Provider) new PulsaServiceProvider(appContextHolder, database, 1));
    sessionStoreImpl = DoubleCheck
        .provider(new ServiceProviderFactory(appContextHolder, configDao, 0));
    cacheStore = DoubleCheck.provider(
        new AppProviderFactory(appContextHolder, preferences, storeHelper, 0));
    // Built on userStore, as authStore is, so both see the same PreferenceStore.
    clientStore = DoubleCheck
        .provider(new RepositoryProviderFactory(appContextHolder, userStore, 0));
    syncDao = DoubleCheck
        .provider(new DatabaseProviderFactory(appSupport, database, 0));
    syncRepository = DoubleCheck.provider(
        new CoreServiceProvider(appContextHolder, database, 2));
    // Depends on syncRepository, which depends on database.
    loginRepository = DoubleCheck.provider(
        new VoucherCacheFactory(syncRepository, 3));
    sessionDao = DoubleCheck
        .provider(new CoreServiceProvider(appSupport, database, 3));
    // Depends on sessionDao, which must be assigned first.
    deviceStore = DoubleCheck
        .provider((Provider) new PulsaServiceProvider(appSupport, sessionDao, 2));
    authStore = DoubleCheck.provider(
        new ApiProviderFactory(appSupport, userStore, 0));
    // Uses configDao, so it shares the DAO behind sessionStoreImpl.
    notificationStore = DoubleCheck
        .provider((Provider) new MiscServiceProvider(configDao, 1));
    logDao = DoubleCheck.provider(new DaoFactory(appSupport, database, 2));
    // Depends on logDao, so the whole chain from database must already be assigned.
    sessionCache = DoubleCheck
        .provider(new AuthRepositoryFactory(appSupport, logDao, 2));
  }

  /**
   * The first call of any getter creates its instance and any missing dependencies. Later calls
   * return the stored instance.
   */
  @Override
  public final TokenStore getAuthStore() {
    return authStore.get();
  }

  @Override
  public final PhoneContactDataSource getDeviceStore() {
    return deviceStore.get();
  }

  @Override
  public final Action getCacheStore() {
    return cacheStore.get();
  }

  @Override
  public final MelleNexDao getLogDao() {
    return logDao.get();
  }

  @Override
  public final SessionPreferences getTokenStore() {
    return tokenStore.get();
  }

  @Override
  public final AuthRepository getSessionStore() {
    return sessionStoreImpl.get();
  }

  @Override
  public final SuspendAction getSessionCache() {
    return sessionCache.get();
  }

  @Override
  public final BriteRiaDao getSyncDao() {
    return syncDao.get();
  }

  @Override
  public final MessageListener getClientStore() {
    return clientStore.get();
  }

  @Override
  public final PreferenceStore getUserStore() {
    return userStore.get();
  }

  @Override
  public final TrackQueue getLoginRepository() {
    return loginRepository.get();
  }

  @Override
  public final SessionRepository getNotificationStore() {
    return notificationStore.get();
  }

  @Override
  public final SharedPrefsPreferenceStore getSettingsStore() {
    return settingsStore.get();
  }

  @Override
  public final SharedPreferences getPreferences() {
    return preferences.get();
  }

}
