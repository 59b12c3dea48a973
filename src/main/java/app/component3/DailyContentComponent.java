/*
 * Wires the daily content feature by hand. The constructor takes seven upstream components and
 * wraps each dependency it needs in a small nested Provider adapter. It then chains those adapters
 * into Retrofit, API, repository, use-case and view-model providers. The constructor calls get()
 * on none of them, so the services, repository and view models are produced only when a provider
 * is asked. The dashboard view model comes from dailyContentViewModelProvider. The detail view
 * model is built through provideViewModelFactory, which maps its class to
 * provideDeeplinkDailyContentViewModel.
 */
package app.component3;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.analytic.di.AnalyticComponent;
import app.dailycontent.DailyContentDetailViewModel;
import app.di11.ViewModelFactory;
import dailycontent.usecase.GetDailyContentUseCase;
import java.util.Collections;
import app.auth.di.AuthComponent;
import app.contract.AuthRepository;
import app.logging.ViewUtils;
import app.prefs.PreferenceStore;
import app.remoteconfig.RemoteConfigAccess;
import app.remoteconfig.RemoteConfigModule.RemoteConfigComponent;
import app.settings.SettingsStore;
import app.tracking.TokenService;
import config.RemoteConfig;
import splash.SplashComponent;
import config.ConfigComponent;
import config.ConfigComponentApi;
import env.DeviceInfoSource;
import env.EnvComponent;
import storage.StorageComponent;
import storage.StorageProvider;
import di.factories3.ApiClientProvider;
import di.factories3.AlternateApiClientProvider;
import di.factories3.ServiceFactory;
import di.factories3.SumimasenServiceProvider;
import app.dailycontent.di.DailyContentRepositoryProvider;
import app.dailycontent.ui.DailyContentViewModelFactory;
import dailycontent.api.DailyContentApi;
import dailycontent.api.DailySyriRen;
import dailycontent.usecase.AppsFlyerDeeplinkProvider;
import dailycontent.usecase.AppsFlyerDeeplinkUseCase;
import dailycontent.usecase.DailyCollectionsProvider;
import dailycontent.usecase.DailyCollectionsUseCase;
import dailycontent.usecase.DailyContentLabelProvider;
import dailycontent.usecase.DailyContentLabelUseCase;
import dailycontent.usecase.DailyContentMissionProvider;
import dailycontent.usecase.DailyContentMissionUseCase;
import dailycontent.usecase.DailyContentSeeAllActionProvider;
import dailycontent.usecase.DailyContentSeeAllActionUseCase;
import dailycontent.usecase.DailyContentSubmitProvider;
import dailycontent.usecase.DailyContentSubmitUseCase;
import dailycontent.usecase.DailyContentUseCase;
import id.belvotra.dailycontent.data.repository.DailyContentRepositoryImpl;
import id.belvotra.dailycontent.presentation.dashboard.DailyContentDashboardViewModel;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

/**
 * Hand-built graph for the daily content dashboard. Unlike LorlaVikProvider, no provider here
 * is wrapped with ScopedProvider.
 */
public final class DailyContentComponent implements AppComponent {
  public final AnalyticComponent analyticComponent;

  public final AuthComponent authComponent;

  public final ConfigComponentApi contactDependencyHolder;

  public final DailyContentComponent self = this;

  public final DeviceInfoSource deviceInfoSource;

  public final RemoteConfigAccess remoteConfigAccess;

  public final SplashComponent splashComponent;

  public Provider<AuthRepository> authRepositoryProvider;

  public Provider<DailyCollectionsUseCase> dailyCollectionsUseCaseProvider;

  public Provider<DailyContentApi> dailyContentApiProvider;

  public Provider<DailyContentLabelUseCase> dailyContentLabelUseCaseProvider;

  public Provider<DailyContentMissionUseCase> dailyContentMissionUseCaseProvider;

  public Provider<DailyContentRepositoryImpl> dailyContentRepositoryProvider;

  public Provider<DailyContentSeeAllActionUseCase> dailyContentSeeAllActionUseCaseProvider;

  public Provider<DailyContentSubmitUseCase> dailyContentSubmitUseCaseProvider;

  public Provider<DailyContentDashboardViewModel> dailyContentViewModelProvider;

  public Provider<DailyContentUseCase> dailyContentUseCaseProvider;

  public Provider<DailySyriRen> dailySyriRenProvider;

  public Provider<Retrofit> alternateRetrofitProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<PreferenceStore> preferenceStoreProvider;

  public Provider<RemoteConfig> remoteConfigProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<SettingsStore> settingsStoreProvider;

  public Provider<TokenService> tokenServiceProvider;

  public Provider<AppsFlyerDeeplinkUseCase> appsFlyerDeeplinkUseCaseProvider;

  public DailyContentComponent(SplashComponent topLevelComponent,
      StorageComponent storageComponent, AnalyticComponent analyticComponent,
      RemoteConfigComponent remoteConfigComponent, AuthComponent authComponent,
      ConfigComponent configComponent, EnvComponent envComponent) {
    this.analyticComponent = analyticComponent;
    // The remote config component is kept as its RemoteConfigAccess type, which compiles only
    // because RemoteConfigComponent is assignable to it; the same holds for the config and env
    // components below.
    this.remoteConfigAccess = remoteConfigComponent;
    this.contactDependencyHolder = configComponent;
    this.splashComponent = topLevelComponent;
    this.authComponent = authComponent;
    this.deviceInfoSource = envComponent;
    // Both Retrofit providers below share this one OkHttpClient source, which is the auth
    // component's getOkHttpClient().
    this.okHttpClientProvider = new OkHttpClientProvider(authComponent);
    // The settings store comes from the env component, and this one provider is passed to both the
    // main and the alternate Retrofit providers.
    this.settingsStoreProvider = new SettingsStoreProvider(envComponent);
    // The same ApiClientProvider instance serves twice: as the main Retrofit provider, and as the
    // source that ServiceFactory, given 0, turns into the DailyContentApi provider.
    ApiClientProvider apiClientProvider = new ApiClientProvider(this.okHttpClientProvider, this.settingsStoreProvider);
    this.retrofitProvider = (Provider) apiClientProvider;
    this.dailyContentApiProvider = (Provider) new ServiceFactory(apiClientProvider, 0);
    // This is a second Retrofit on the same client and settings store. DailySyriRen comes from
    // this one, not from the main Retrofit.
    AlternateApiClientProvider alternateApiClientProvider = new AlternateApiClientProvider(this.okHttpClientProvider, this.settingsStoreProvider);
    this.alternateRetrofitProvider = (Provider) alternateApiClientProvider;
    // This is kept in a typed local so the repository provider below can take it directly.
    // DailySyriRen therefore depends on the alternate Retrofit, while DailyContentApi depends on
    // the main one.
    SumimasenServiceProvider sumimasenServiceProvider = new SumimasenServiceProvider((Provider) alternateApiClientProvider);
    this.dailySyriRenProvider = (Provider) sumimasenServiceProvider;
    this.remoteConfigProvider = new RemoteConfigProvider(remoteConfigComponent);
    // The repository needs three inputs: the main content API, the DailySyriRen service and remote
    // config. Every use case below except see-all and the deeplink one is built on this provider.
    this.dailyContentRepositoryProvider = new DailyContentRepositoryProvider(this.dailyContentApiProvider, sumimasenServiceProvider, this.remoteConfigProvider);
    // The collections, label, submit and mission use cases all take the same repository provider,
    // so each of their get() calls asks that provider again.
    this.dailyCollectionsUseCaseProvider = new DailyCollectionsProvider(this.dailyContentRepositoryProvider, 0);
    this.dailyContentLabelUseCaseProvider = new DailyContentLabelProvider(this.dailyContentRepositoryProvider);
    this.preferenceStoreProvider = new PreferenceStoreProvider(storageComponent);
    // The deeplink use case needs the preference store from the storage component and the token
    // service from the analytic component, so those two adapters are built just before it.
    this.tokenServiceProvider = new TokenServiceProvider(this.analyticComponent);
    this.appsFlyerDeeplinkUseCaseProvider = new AppsFlyerDeeplinkProvider(this.preferenceStoreProvider, this.tokenServiceProvider);
    this.dailyContentSubmitUseCaseProvider = new DailyContentSubmitProvider(this.dailyContentRepositoryProvider);
    // The auth repository is also read from the storage component, but through getAuthRepository
    // rather than getUserStore.
    this.authRepositoryProvider = new AuthRepositoryProvider(storageComponent);
    // The see-all action depends only on remote config and never touches the repository.
    this.dailyContentSeeAllActionUseCaseProvider = new DailyContentSeeAllActionProvider(this.remoteConfigProvider);
    this.dailyContentMissionUseCaseProvider = new DailyContentMissionProvider(this.dailyContentRepositoryProvider);
    // The dashboard factory takes eight providers. Neither dailyContentUseCaseProvider nor the
    // alternate Retrofit is among them, so the dashboard does not depend on the detail use case.
    this.dailyContentViewModelProvider = new DailyContentViewModelFactory(this.dailyCollectionsUseCaseProvider, this.dailyContentLabelUseCaseProvider, this.appsFlyerDeeplinkUseCaseProvider, this.dailyContentSubmitUseCaseProvider, this.dailyContentMissionUseCaseProvider, this.authRepositoryProvider, this.preferenceStoreProvider, this.dailyContentSeeAllActionUseCaseProvider);
    // The cast to dagger's Factory means the repository provider object must be a Factory at
    // runtime, or construction throws ClassCastException. The result feeds only the detail view
    // model.
    this.dailyContentUseCaseProvider = (Provider) new ServiceFactory((dagger.internal.Factory) this.dailyContentRepositoryProvider, 1);
  }

  /**
   * The daily content graph that AppComponentHolder builds and keeps.
   */
  public static DailyContentComponent getComponent(Context context) {
    // The holder must have built a DailyContentComponent; any other AppComponent type makes this
    // cast throw ClassCastException.
    return (DailyContentComponent) AppComponentHolder.INSTANCE.getComponent(context);
  }

  /**
   * Builds the content detail view model from the content use case.
   */
  public DailyContentDetailViewModel provideDeeplinkDailyContentViewModel() {
    // Each call asks the use case provider again and builds a new view model. The provider's
    // result must be a GetDailyContentUseCase, or the cast throws.
    return new DailyContentDetailViewModel((GetDailyContentUseCase) this.dailyContentUseCaseProvider.get());
  }

  /**
   * A factory for the content detail view model.
   */
  public ViewModelProvider.Factory provideViewModelFactory() {
    // A method reference is used so the view model is created only when the factory asks for it,
    // not when the factory itself is built.
    Provider<ViewModel> detailViewModelProvider = this::provideDeeplinkDailyContentViewModel;
    // The map has a single entry, so this factory knows only the DailyContentDetailViewModel
    // class.
    return new ViewModelFactory(
        Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DailyContentDetailViewModel.class, detailViewModelProvider));
  }

  /**
   * On every get(), reads the auth repository from the storage component and passes it through
   * ViewUtils.checkNotNull before returning it.
   */
  public static final class AuthRepositoryProvider implements Provider {
    public final StorageProvider storageProvider;

    public AuthRepositoryProvider(StorageComponent storageComponent) {
      this.storageProvider = storageComponent;
    }

    @Override
    public final Object get() {
      AuthRepository authRepository = this.storageProvider.getAuthRepository();
      ViewUtils.checkNotNull(authRepository);
      return authRepository;
    }
  }

  /**
   * Supplies the shared OkHttpClient from the auth component's getOkHttpClient().
   */
  public static final class OkHttpClientProvider implements Provider {
    public final AuthComponent authComponent;

    public OkHttpClientProvider(AuthComponent authComponent) {
      this.authComponent = authComponent;
    }

    @Override
    public final Object get() {
      OkHttpClient okHttpClient = this.authComponent.getOkHttpClient();
      ViewUtils.checkNotNull(okHttpClient);
      return okHttpClient;
    }
  }

  /**
   * The preference store is the storage component's getUserStore() result, not a settings store.
   */
  public static final class PreferenceStoreProvider implements Provider {
    public final StorageProvider storageProvider;

    public PreferenceStoreProvider(StorageComponent storageComponent) {
      this.storageProvider = storageComponent;
    }

    @Override
    public final Object get() {
      PreferenceStore preferenceStore = this.storageProvider.getUserStore();
      ViewUtils.checkNotNull(preferenceStore);
      return preferenceStore;
    }
  }

  /**
   * Remote config is whatever the remote config component's remoteConfig() returns.
   */
  public static final class RemoteConfigProvider implements Provider {
    public final RemoteConfigAccess remoteConfigAccess;

    public RemoteConfigProvider(RemoteConfigComponent remoteConfigComponent) {
      this.remoteConfigAccess = remoteConfigComponent;
    }

    @Override
    public final Object get() {
      RemoteConfig remoteConfig = this.remoteConfigAccess.remoteConfig();
      ViewUtils.checkNotNull(remoteConfig);
      return remoteConfig;
    }
  }

  /**
   * Unlike the preference store, the settings store comes from the env component's
   * getSettingsStore().
   */
  public static final class SettingsStoreProvider implements Provider {
    public final DeviceInfoSource deviceInfoSource;

    public SettingsStoreProvider(EnvComponent envComponent) {
      this.deviceInfoSource = envComponent;
    }

    @Override
    public final Object get() {
      SettingsStore settingsStore = this.deviceInfoSource.getSettingsStore();
      ViewUtils.checkNotNull(settingsStore);
      return settingsStore;
    }
  }

  /**
   * The token service is whatever the analytic component's getService() returns, checked with
   * ViewUtils.checkNotNull on each call.
   */
  public static final class TokenServiceProvider implements Provider {
    public final AnalyticComponent analyticComponent;

    public TokenServiceProvider(AnalyticComponent analyticComponent) {
      this.analyticComponent = analyticComponent;
    }

    @Override
    public final Object get() {
      TokenService tokenService = this.analyticComponent.getService();
      ViewUtils.checkNotNull(tokenService);
      return tokenService;
    }
  }

}
