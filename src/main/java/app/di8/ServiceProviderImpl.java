package app.di8;

import config.RemoteConfig;

import factory.DependencyFactory;

import app.context2.ContextHolder;
import app.context2.HttpClientFactory;

import ra0.t_2;

import app.remoteconfig.RemoteConfigAccess;
import app.remoteconfig.RemoteConfigModule;

/**
 * The two t_2 instances come from separate factories; only apiClient's factory also gets the
 * remote config provider.
 */
public final class ServiceProviderImpl implements ServiceProvider {
   public fa0.a_2<t_2> apiClientProvider;
   public fa0.a_2<t_2> cacheClientProvider;

   public ServiceProviderImpl(ContextHolder contextHolder, RemoteConfigModule.RemoteConfigComponent remoteConfigComponent) {
      // Only preferences() is read from the component here.
      ServiceClientProvider configProvider = new ServiceClientProvider(remoteConfigComponent);
      this.apiClientProvider = mc.b_2.a(new DependencyFactory(contextHolder, configProvider, 1));
      this.cacheClientProvider = mc.b_2.a(new HttpClientFactory(contextHolder, 1));
   }

   @Override
   public final t_2 apiClient() {
      return this.apiClientProvider.get();
   }

   @Override
   public final t_2 cacheClient() {
      return this.cacheClientProvider.get();
   }

   /**
    * Reads preferences() on every get(); nothing is held between calls.
    */
   public static final class ServiceClientProvider implements fa0.a_2 {
      public final RemoteConfigAccess remoteConfigAccess;

      public ServiceClientProvider(RemoteConfigModule.RemoteConfigComponent remoteConfigComponent) {
         this.remoteConfigAccess = remoteConfigComponent;
      }

      @Override
      public final Object get() {
         RemoteConfig remoteConfig = this.remoteConfigAccess.preferences();
         // Runs before the value is returned.
         b0.e_2.s(remoteConfig);
         return remoteConfig;
      }
   }
}
