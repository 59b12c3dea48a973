/*
 * Exposes an API OkHttpClient and a cache OkHttpClient, each built at most once. The constructor
 * wraps each client's factory in DoubleCheck.provider, so the first apiClient() or cacheClient()
 * call builds that client and later calls return the same instance. Neither client is built until
 * its accessor is first called.
 */
package app.di8;

import config.RemoteConfig;

import app.wiring.OneInputDependencyProvider;

import app.chat.di.ContextHolder;
import app.context2.HttpClientFactory;

import okhttp3.OkHttpClient;

import app.remoteconfig.RemoteConfigAccess;
import app.remoteconfig.RemoteConfigModule;

/**
 * The two OkHttpClient instances come from separate factories; only apiClient's factory also gets the
 * remote config provider.
 */
public final class ServiceProviderImpl implements ServiceProvider {
   public javax.inject.Provider<OkHttpClient> apiClientProvider;
   public javax.inject.Provider<OkHttpClient> cacheClientProvider;

   public ServiceProviderImpl(ContextHolder contextHolder, RemoteConfigModule.RemoteConfigComponent remoteConfigComponent) {
      // Only remoteConfig() is read from the component here.
      ServiceClientProvider configProvider = new ServiceClientProvider(remoteConfigComponent);
      // The raw Provider cast lets the factory pass into DoubleCheck.provider. Because of caching,
      // the API client is built once even though configProvider itself caches nothing.
      this.apiClientProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) new OneInputDependencyProvider(contextHolder, configProvider, 1));
      this.cacheClientProvider = dagger.internal.DoubleCheck.provider(new HttpClientFactory(contextHolder, 1));
   }

   @Override
   public final OkHttpClient apiClient() {
      // The first call builds the client under DoubleCheck's lock; later calls return the stored
      // instance.
      return this.apiClientProvider.get();
   }

   @Override
   public final OkHttpClient cacheClient() {
      return this.cacheClientProvider.get();
   }

   /**
    * Reads remoteConfig() on every get(); nothing is held between calls.
    */
   public static final class ServiceClientProvider implements javax.inject.Provider {
      public final RemoteConfigAccess remoteConfigAccess;

      public ServiceClientProvider(RemoteConfigModule.RemoteConfigComponent remoteConfigComponent) {
         // The component is kept only through its RemoteConfigAccess interface, so featureFlag()
         // and remoteConfig() are all that this provider can reach.
         this.remoteConfigAccess = remoteConfigComponent;
      }

      @Override
      public final Object get() {
         RemoteConfig remoteConfig = this.remoteConfigAccess.remoteConfig();
         b0.ComponentNullCheck.checkNotNullFromComponent(remoteConfig);
         return remoteConfig;
      }
   }
}
