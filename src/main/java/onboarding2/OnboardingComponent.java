/*
 * Wires onboarding dependencies from a remote-config component, an analytics component and a
 * storage component, then serves them through the OnboardingComponentApi getters. Two adapter
 * providers expose the user store and the remote config and check each value for null on every
 * call. The seven provider fields are each built with ScopedProvider.of, so every getter hands out
 * one cached instance per component. The constructor sets all fields in dependency order, and the
 * getters rely on them being set.
 */
package onboarding2;

import app.analytic.di.AnalyticComponent;
import dagger.internal.Preconditions;
import config.RemoteConfig;
import app.core.ScopedProvider;
import factories.UserStoreFactory;
import forceupdate.ForceUpdateChecker;
import forceupdate.ForceUpdateFactory;
import id.belvotra.loginregister.data.dto.OnboardingScreenDto;
import id.belvotra.loginregister.domain.model.OnboardingScreenModel;
import javax.inject.Provider;
import java.util.List;
import app.login.data.AuthNotesSupplier;
import app.login.data.ResultCallback;
import app.login.data.ResultSupplier;
import app.login.data.StringSupplier;
import app.mapping.Mapper;
import network.ProviderFactory;
import app.provider3.InstanceProvider;
import app.remoteconfig2.PhoneNumberProvider;
import app.prefs.PreferenceStore;
import app.remoteconfig.RemoteConfigAccess;
import app.remoteconfig.RemoteConfigModule;
import provider2.ApiServiceProvider;
import storage.StorageComponent;
import storage.StorageProvider;
import support.MapperServiceFactory;
import app.tracking.ServiceFactory;

public final class OnboardingComponent implements OnboardingComponentApi {
  /**
   * Self-reference that getViewModelFactory passes to each new ViewModelFactory.
   */
  public final OnboardingComponent onboardingComponent = this;

  public Provider<StringSupplier> onboardingUseCaseProvider;

  public Provider<ResultCallback> onboardingRepositoryProvider;

  public Provider<PhoneNumberProvider> onboardingMapperProvider;

  public Provider<AuthNotesSupplier> onboardingApiClientProvider;

  public Provider<ForceUpdateChecker> onboardingStatusProvider;

  public Provider<Mapper<List<OnboardingScreenDto>, List<OnboardingScreenModel>>> onboardingFactoryProvider;

  public Provider<ResultSupplier> onboardingViewModelFactoryProvider;

  public final AnalyticComponent analyticComponent;

  /**
   * Adapter that yields the user store; the two factories built at 352 and 353 read from it.
   */
  public DataSourceProvider serviceProvider;

  /**
   * Adapter that yields the remote config; four of the factories below read from it.
   */
  public ServiceProvider forceUpdateProvider;

  public OnboardingComponent(RemoteConfigModule.RemoteConfigComponent remoteConfigComponent,
      AnalyticComponent analyticComponentParam, StorageComponent storageComponentParam) {
    this.analyticComponent = analyticComponentParam;
    // This must be assigned before the two factories that take serviceProvider.
    this.serviceProvider = new DataSourceProvider(storageComponentParam);
    this.onboardingUseCaseProvider = ScopedProvider.of(new ProviderFactory(serviceProvider, 4));
    this.onboardingRepositoryProvider = ScopedProvider.of(new UserStoreFactory(serviceProvider, 5));
    // This must be set before the four remote-config factories that follow it.
    this.forceUpdateProvider = new ServiceProvider(remoteConfigComponent);
    this.onboardingMapperProvider = ScopedProvider.of((Provider) new ApiServiceProvider(forceUpdateProvider, 2));
    this.onboardingApiClientProvider = ScopedProvider.of((Provider) new ServiceFactory(forceUpdateProvider, 5));
    this.onboardingStatusProvider = ScopedProvider.of(new ForceUpdateFactory(forceUpdateProvider, 0));
    this.onboardingFactoryProvider = ScopedProvider.of(InstanceProvider.SingletonHolder.INSTANCE);
    // Built last because its factory takes onboardingFactoryProvider, which must already be
    // assigned.
    this.onboardingViewModelFactoryProvider = ScopedProvider.of(new MapperServiceFactory(forceUpdateProvider, onboardingFactoryProvider, 1));
  }

  /**
   * Each getter forwards to a scoped provider: the first call builds the value and later calls
   * return the cached one.
   */
  @Override
  public AuthNotesSupplier getAuthNotesSupplier() {
    return onboardingApiClientProvider.get();
  }

  @Override
  public ForceUpdateChecker getForceUpdateChecker() {
    return onboardingStatusProvider.get();
  }

  @Override
  public PhoneNumberProvider getPhoneNumberProvider() {
    return onboardingMapperProvider.get();
  }

  @Override
  public ResultCallback getResultCallback() {
    return onboardingRepositoryProvider.get();
  }

  @Override
  public StringSupplier getStringSupplier() {
    return onboardingUseCaseProvider.get();
  }

  /**
   * Unlike the getters, this builds a new ViewModelFactory on every call.
   */
  public ViewModelFactory getViewModelFactory() {
    return new ViewModelFactory(onboardingComponent);
  }

  /**
   * Not scoped itself: each get asks the storage component for the user store again.
   */
  public static final class DataSourceProvider implements Provider {
    public final StorageProvider storageComponent;

    public DataSourceProvider(StorageComponent storageComponentParam) {
      this.storageComponent = storageComponentParam;
    }

    @Override
    public Object get() {
      PreferenceStore userStore = storageComponent.getUserStore();
      // checkNotNull throws NullPointerException when the storage component yields null, so no
      // null reaches the factories.
      Preconditions.checkNotNull(userStore);
      return userStore;
    }
  }

  /**
   * Not scoped: each get asks the remote-config component again.
   */
  public static final class ServiceProvider implements Provider {
    public final RemoteConfigAccess remoteConfigComponent;

    public ServiceProvider(RemoteConfigModule.RemoteConfigComponent remoteConfigComponentParam) {
      this.remoteConfigComponent = remoteConfigComponentParam;
    }

    @Override
    public Object get() {
      RemoteConfig remoteConfig = remoteConfigComponent.remoteConfig();
      // A null remote config fails here with NullPointerException instead of inside a later
      // factory.
      Preconditions.checkNotNull(remoteConfig);
      return remoteConfig;
    }
  }
}
