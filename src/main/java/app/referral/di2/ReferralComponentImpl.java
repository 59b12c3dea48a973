/*
 * Builds a small provider graph at construction and exposes one result, a SuspendResultSource,
 * through getStatus. The storage, auth and environment components are each wrapped in a nested
 * Provider that reads its value only when get() runs, so a missing dependency surfaces as a
 * NullPointerException at use, not in the constructor. Those providers feed a ServiceFactory and a
 * MiscServiceProvider, then a scoped ServiceProviderFactory, whose provider in turn feeds a scoped
 * ForceUpdateFactory.
 */
package app.referral.di2;

import app.auth.di.AuthComponent;
import app.zalvatro.ZalvatroApi;
import app.campaign.ServiceProviderFactory;
import app.core.ScopedProvider;
import app.result2.ServiceFactory;
import app.prefs.SharedPrefsPreferenceStore;
import app.talmezo.SuspendResultSource;
import app.settings.SettingsStore;
import env.DeviceInfoSource;
import env.EnvComponent;
import forceupdate.ForceUpdateFactory;
import java.util.Objects;
import provider2.MiscServiceProvider;
import okhttp3.OkHttpClient;
import storage.StorageComponent;
import storage.StorageProvider;

public final class ReferralComponentImpl implements ReferralStatusProvider {
   /**
    * Set once in the constructor. statusProvider is built on this same object, so reassigning the
    * field later does not change what getStatus returns.
    */
   public javax.inject.Provider<ZalvatroApi> referralInfoProvider;
   public javax.inject.Provider<SuspendResultSource> statusProvider;

   public ReferralComponentImpl(StorageComponent storageComponent, AuthComponent authComponent, EnvComponent envComponent) {
      RepositoryProvider repositoryProvider = new RepositoryProvider(storageComponent);
      ConfigProvider configProvider = new ConfigProvider(authComponent);
      AccountInfoProvider accountInfoProvider = new AccountInfoProvider(envComponent);
      ServiceFactory serviceFactory = new ServiceFactory(4, configProvider, accountInfoProvider);
      MiscServiceProvider miscServiceProvider = new MiscServiceProvider(serviceFactory, 8);
      // The chained assignment stores the scoped provider in the field and also passes that exact
      // instance on to the ForceUpdateFactory below.
      javax.inject.Provider referralInfo = this.referralInfoProvider = ScopedProvider.of(new ServiceProviderFactory(repositoryProvider, miscServiceProvider, 5));
      this.statusProvider = ScopedProvider.of(new ForceUpdateFactory(referralInfo, 10));
   }

   @Override
   public final SuspendResultSource getStatus() {
      // Each call goes through statusProvider.get(); the constructor itself never calls get() on
      // any provider it creates.
      return this.statusProvider.get();
   }

   /**
    * Resolves settings on each call. A null from getSettingsStore() fails here with NullPointerException
    * rather than at construction.
    */
   public static final class AccountInfoProvider implements javax.inject.Provider<SettingsStore> {
      public final DeviceInfoSource accountSource;

      public AccountInfoProvider(EnvComponent accountSource) {
         this.accountSource = accountSource;
      }

      @Override
      public final SettingsStore get() {
         return Objects.requireNonNull(this.accountSource.getSettingsStore());
      }
   }

   /**
    * Hands out the component's auth service typed as OkHttpClient, and a null result throws
    * NullPointerException.
    */
   public static final class ConfigProvider implements javax.inject.Provider<OkHttpClient> {
      public final AuthComponent configSource;

      public ConfigProvider(AuthComponent configSource) {
         this.configSource = configSource;
      }

      @Override
      public final OkHttpClient get() {
         return Objects.requireNonNull(this.configSource.getOkHttpClient());
      }
   }

   /**
    * Reads getSettingsStore() from storage on each get() and returns it as a
    * SharedPrefsPreferenceStore; a null result throws NullPointerException.
    */
   public static final class RepositoryProvider implements javax.inject.Provider<SharedPrefsPreferenceStore> {
      public final StorageProvider repositorySource;

      public RepositoryProvider(StorageComponent repositorySource) {
         this.repositorySource = repositorySource;
      }

      @Override
      public final SharedPrefsPreferenceStore get() {
         return Objects.requireNonNull(this.repositorySource.getSettingsStore());
      }
   }
}
