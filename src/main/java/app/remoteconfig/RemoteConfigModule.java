/*
 * Builds the remote config component. create() makes a TransactionMapper module and hands it to
 * RemoteConfigComponent. Its constructor chains three DoubleCheck-wrapped providers: the Firebase
 * remote config provider is passed into the RemoteConfig provider, and the RemoteConfig provider
 * into the FeatureFlag provider. Each value is built on first get() and reused by later calls on
 * the same component. Each call to create() yields a new, separate chain.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import config.RemoteConfig;

import coroutine.TransactionMapper;

import app.wiring.OneInputDependencyProvider;

import remoteConfig.FeatureFlag;

import app.injection2.ServiceProvider;

import di.providers.RepositoryProviderFactory;

public final class RemoteConfigModule {
   public static RemoteConfigModule.RemoteConfigComponent create() {
      TransactionMapper module = new TransactionMapper();
      return new RemoteConfigModule.RemoteConfigComponent(module);
   }

   public static final class RemoteConfigComponent implements RemoteConfigAccess {
      public javax.inject.Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
      public javax.inject.Provider<RemoteConfig> remoteConfigProvider;
      public javax.inject.Provider<FeatureFlag> featureFlagProvider;

      public RemoteConfigComponent(TransactionMapper module) {
         // Each chained assignment both stores the field and keeps a local, which is passed to the
         // next provider. The order of these three lines matters, because each provider needs the
         // one built before it.
         javax.inject.Provider firebaseProvider = this.firebaseRemoteConfigProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) new ServiceProvider(module, 16));
         javax.inject.Provider configProvider = this.remoteConfigProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) new OneInputDependencyProvider(module, firebaseProvider, 2));
         this.featureFlagProvider = dagger.internal.DoubleCheck.provider(new RepositoryProviderFactory(module, configProvider, 2));
      }

      @Override
      public final FeatureFlag featureFlag() {
         // Returns the cached FeatureFlag, building it on the first call.
         return this.featureFlagProvider.get();
      }

      @Override
      public final RemoteConfig remoteConfig() {
         return this.remoteConfigProvider.get();
      }
   }
}
