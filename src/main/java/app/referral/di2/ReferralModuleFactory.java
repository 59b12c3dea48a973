/*
 * Wires the MyReferralFragment dependency graph once, in the constructor, and later injects it
 * into fragments. Each incoming component is wrapped in a small nested Provider whose get() reads
 * one value and rejects null with NullPointerException. Several of these providers are shared by
 * more than one factory, so remote config, the user store and the auth repository each come from a
 * single lookup. The graph ends in a ReferralFragmentViewModelProvider, which inject() both hands
 * to a view-model factory and calls directly.
 */
package app.referral.di2;

import app.analytic.di.AnalyticComponent;
import app.auth.di.AuthComponent;
import app.contacts2.ContactListLoader;
import app.contacts2.ContactPageLoader;
import app.contract.AuthRepository;
import app.di.provider.UseCaseFactory;
import app.di16.ConfigFactory;
import app.di16.FormatterFactory;
import app.result2.ServiceFactory;
import app.dispatch.DispatcherProvider;
import app.autopost2.DependencyProvider;
import app.prefs.PreferenceStore;
import app.remoteconfig.RemoteConfigAccess;
import app.remoteconfig.RemoteConfigModule;
import app.repository.RepositoryFactory;
import app.settings.SettingsStore;
import core.ApplicationComponent;
import component.ViewModelBuilder;
import config.RemoteConfig;
import referral.ReferralDependencies;
import referral.ReferralDependenciesImpl;
import env.DeviceInfoSource;
import env.EnvComponent;
import forceupdate.ForceUpdateFactory;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import app.di11.ViewModelFactory;
import id.belvotra.referral.presentation.referralfragment.MyReferralFragment;
import id.belvotra.referral.presentation.referralfragment.MyReferralViewModel;
import provider2.ApiServiceProvider;
import provider2.MiscServiceProvider;
import okhttp3.OkHttpClient;
import referral.ReferralFragmentViewModelProvider;
import storage.StorageComponent;
import storage.StorageProvider;

public final class ReferralModuleFactory implements ReferralComponent {
  public final RemoteConfigAccess apiClient;
  public final ViewModelBuilder clockSource;
  public final StorageProvider databaseComponent;
  public final ReferralDependencies cacheComponent;
  public final AuthComponent configComponent;
  public final AnalyticComponent analyticsComponent;
  public final DeviceInfoSource accountComponent;
  /**
   * Not final, but assigned only in the constructor; inject relies on it being non-null.
   */
  public ReferralFragmentViewModelProvider useCaseComponent;

  public ReferralModuleFactory(ApplicationComponent applicationComponent, RemoteConfigModule.RemoteConfigComponent remoteConfigComponent, StorageComponent databaseComponent, AnalyticComponent analyticsComponent, ReferralDependencies cacheComponent, AuthComponent authComponent, EnvComponent accountComponent) {
    this.apiClient = remoteConfigComponent;
    this.databaseComponent = databaseComponent;
    this.clockSource = applicationComponent;
    this.cacheComponent = cacheComponent;
    this.configComponent = authComponent;
    this.analyticsComponent = analyticsComponent;
    this.accountComponent = accountComponent;
    // One remote config provider feeds ForceUpdateFactory, the di12 ServiceFactory and
    // MiscServiceProvider, so all three read the config through the same lookup.
    RemoteConfigProvider remoteConfigProvider = new RemoteConfigProvider(remoteConfigComponent);
    ForceUpdateFactory forceUpdateProvider = new ForceUpdateFactory(remoteConfigProvider, 9);
    // Shared by the partnership factory, both dependency factories and the view model provider,
    // each of which reads the user store through it.
    DatabaseProvider databaseProvider = new DatabaseProvider(databaseComponent);
    SettingsProvider settingsProvider = new SettingsProvider(authComponent);
    AccountProvider accountProvider = new AccountProvider(accountComponent);
    ServiceFactory serviceFactory = new ServiceFactory(4, settingsProvider, accountProvider);
    ApiServiceProvider apiServiceProvider = new ApiServiceProvider(serviceFactory, 11);
    app.di7.ServiceFactory partnershipFactory = new app.di7.ServiceFactory(databaseProvider, apiServiceProvider, 2);
    // Both factories come from static holders instead of being constructed here, so every
    // ReferralModuleFactory uses the same two instances.
    ConfigFactory configFactory = ConfigFactory.FactoryHolder.instance;
    FormatterFactory formatterFactory = FormatterFactory.FactoryHolder.instance;
    RepositoryFactory repositoryFactory = new RepositoryFactory(forceUpdateProvider, configFactory, formatterFactory, partnershipFactory, 1);
    PreferencesProvider preferencesProvider = new PreferencesProvider(databaseComponent);
    ContextProvider contextProvider = new ContextProvider(applicationComponent);
    DependencyProvider dependencyProvider = new DependencyProvider(preferencesProvider, databaseProvider, contextProvider, 1);
    UseCaseFactory useCaseFactory = new UseCaseFactory(preferencesProvider, databaseProvider, contextProvider);
    app.di12.ServiceFactory remoteConfigFactory = new app.di12.ServiceFactory(remoteConfigProvider, 11);
    // These two providers cast cacheComponent to ReferralDependenciesImpl only inside get().
    // Another ReferralDependencies implementation is accepted here and then fails with
    // ClassCastException on first use.
    LocalStoreProvider localStoreProvider = new LocalStoreProvider(cacheComponent);
    LocalCacheProvider localCacheProvider = new LocalCacheProvider(cacheComponent);
    MiscServiceProvider miscServiceProvider = new MiscServiceProvider(remoteConfigProvider, 9);
    this.useCaseComponent = new ReferralFragmentViewModelProvider(repositoryFactory, dependencyProvider, useCaseFactory, remoteConfigFactory, localStoreProvider, localCacheProvider, databaseProvider, miscServiceProvider);
  }

  /**
   * Sets the fragment's view model, the factory that keeps it in the fragment's store, and the
   * analytics tracker.
   */
  @Override
  public void inject(MyReferralFragment fragment) {
    // The factory maps only MyReferralViewModel.class to the view model provider; a request for
    // any other view model class finds no entry in this map.
    fragment.viewModelFactory = new ViewModelFactory((Map) Collections.singletonMap(MyReferralViewModel.class, useCaseComponent));
    // Also calls the provider directly, so the view model is in place at injection, before the
    // factory is used at all.
    fragment.viewModel = (MyReferralViewModel) useCaseComponent.get();
    // A null tracker throws here after the two fields above are already set, leaving the fragment
    // partly injected.
    fragment.belvotraEventAnalytics = Objects.requireNonNull(analyticsComponent.getAnalyticsTracker());
  }

  /**
   * Supplies the environment's settings store as the second input to the ServiceFactory.
   */
  public static final class AccountProvider implements javax.inject.Provider<SettingsStore> {
    public final DeviceInfoSource source;

    public AccountProvider(EnvComponent source) {
      this.source = source;
    }

    @Override
    public final SettingsStore get() {
      return Objects.requireNonNull(this.source.getSettingsStore());
    }
  }

  /**
   * Supplies the dispatcher provider from the application component, checked for null on each
   * get().
   */
  public static final class ContextProvider implements javax.inject.Provider<DispatcherProvider> {
    public final ViewModelBuilder source;

    public ContextProvider(ApplicationComponent source) {
      this.source = source;
    }

    @Override
    public final DispatcherProvider get() {
      return Objects.requireNonNull(this.source.getDispatcherProvider());
    }
  }

  /**
   * Reads the user store, not the settings store, from the storage component.
   */
  public static final class DatabaseProvider implements javax.inject.Provider<PreferenceStore> {
    public final StorageProvider source;

    public DatabaseProvider(StorageComponent source) {
      this.source = source;
    }

    @Override
    public final PreferenceStore get() {
      return Objects.requireNonNull(this.source.getUserStore());
    }
  }

  public static final class LocalCacheProvider implements javax.inject.Provider<ContactPageLoader> {
    public final ReferralDependencies source;

    public LocalCacheProvider(ReferralDependencies source) {
      this.source = source;
    }

    @Override
    public final ContactPageLoader get() {
      // Reads the contact page loader from ReferralDependenciesImpl's own provider field on each
      // call.
      return Objects.requireNonNull(((ReferralDependenciesImpl) this.source).contactPageLoaderProvider.get());
    }
  }

  public static final class LocalStoreProvider implements javax.inject.Provider<ContactListLoader> {
    public final ReferralDependencies source;

    public LocalStoreProvider(ReferralDependencies source) {
      this.source = source;
    }

    @Override
    public final ContactListLoader get() {
      return Objects.requireNonNull(((ReferralDependenciesImpl) this.source).contactListLoaderProvider.get());
    }
  }

  /**
   * Takes the AuthRepository from the storage component on each get(); a null result throws
   * NullPointerException.
   */
  public static final class PreferencesProvider implements javax.inject.Provider<AuthRepository> {
    public final StorageProvider source;

    public PreferencesProvider(StorageComponent source) {
      this.source = source;
    }

    @Override
    public final AuthRepository get() {
      return Objects.requireNonNull(this.source.getAuthRepository());
    }
  }

  /**
   * Supplies the auth component's OkHttpClient to the ServiceFactory built in the constructor.
   */
  public static final class SettingsProvider implements javax.inject.Provider<OkHttpClient> {
    public final AuthComponent source;

    public SettingsProvider(AuthComponent source) {
      this.source = source;
    }

    @Override
    public final OkHttpClient get() {
      return Objects.requireNonNull(this.source.getOkHttpClient());
    }
  }

  /**
   * Reads remote config on every get(), so each later lookup sees whatever the component returns
   * at that time.
   */
  public static final class RemoteConfigProvider implements javax.inject.Provider<RemoteConfig> {
    public final RemoteConfigAccess source;

    public RemoteConfigProvider(RemoteConfigModule.RemoteConfigComponent source) {
      this.source = source;
    }

    @Override
    public final RemoteConfig get() {
      return Objects.requireNonNull(this.source.remoteConfig());
    }
  }
}
