/*
 * One scoped Retrofit, built from an OkHttpClient and a SettingsStore, yields the PromotionApi.
 * That API and two mappers make up a PromotionPeriodsRepositoryFactory, which in turn backs the
 * auth and action remote-source providers. The product mappers and the dispatcher come from
 * singleton holders and are independent of this network chain. Construction order matters because
 * each step reads fields that earlier steps assigned.
 */
package app.di.velraRio;

import id.belvotra.product_highlight_api.data.dto.ProductResponseDto;
import id.belvotra.product_highlight_api.data.dto.PromotionPeriodDetailDto;
import id.belvotra.product_highlight_api.data.dto.PromotionPeriodsDto;
import id.belvotra.product_highlight_api.data.dto.PromotionProductsDto;
import id.belvotra.product_highlight_api.data.dto.SuggestedProductsDto;
import id.belvotra.product_highlight_api.data.dto.TrendingProductsDto;

import app.remote.api.GarveroApiProvider;

import app.auth.di.AuthComponent;

import app.core.ScopedProvider;

import app.di.providers3.PrimaryServiceProvider;
import app.di.providers3.SecondaryServiceProvider;
import app.di.providers3.ThirdServiceProvider;
import app.di.providers3.WnCacheProvider;
import app.di.providers3.WnServiceProvider;

import env.DeviceInfoSource;
import env.EnvComponent;

import app.logging.ViewUtils;

import app.mapping.Mapper;

import app.remoteconfig.RemoteConfigAccess;
import app.remoteconfig.RemoteConfigModule;

import app.ui.bindings.ServiceFactory;

import app.promotion.PromotionPeriodDetailUiModel;
import app.promotion.PromotionPeriodsUiModel;

import promotion.PromotionPeriodsRepositoryFactory;

import app.remote.ActionRemoteSource;
import app.remote.AuthRemoteSource;

import app.dispatch.DispatcherProvider;

import app.settings.SettingsStore;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import velraRio.PromotionApi;

import products.ProductsUiModel;

import provider2.ApiServiceProvider;

import retrofit2.Retrofit;

/**
 * Wires the promotion and product-highlight data layer. Every provider is built eagerly in the
 * constructor, and remote config and the garvero provider are kept as given.
 */
public final class VelraRioComponent implements VelraRioApi {
    public final GarveroApiProvider garveroApiProvider;
    public final RemoteConfigAccess remoteConfigAccess;
    public PromotionPeriodsRepositoryFactory promotionPeriodsRepositoryFactory;
    public Provider<ActionRemoteSource> actionRemoteSourceProvider;
    public Provider<AuthRemoteSource> authRemoteSourceProvider;
    public Provider<DispatcherProvider> dispatcherProvider;
    public Provider<Mapper<PromotionPeriodDetailDto, PromotionPeriodDetailUiModel>> detailMapperProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<PromotionApi> promotionApiProvider;
    public Provider<Mapper<ProductResponseDto<PromotionPeriodsDto>, PromotionPeriodsUiModel>> periodsMapperProvider;
    /**
     * Three product mappers share ProductsUiModel as their output and take promotion, suggested
     * and trending DTOs as input.
     */
    public Provider<Mapper<PromotionProductsDto, ProductsUiModel>> promotionProductsMapperProvider;
    public Provider<Mapper<SuggestedProductsDto, ProductsUiModel>> suggestedProductsMapperProvider;
    public Provider<Mapper<TrendingProductsDto, ProductsUiModel>> trendingProductsMapperProvider;

    public VelraRioComponent(AuthComponent authComponent, RemoteConfigModule.RemoteConfigComponent remoteConfigComponent, EnvComponent persistentStoreComponent, GarveroApiProvider apiProvider) {
        this.garveroApiProvider = apiProvider;
        // This assignment compiles only because RemoteConfigComponent is a RemoteConfigAccess.
        this.remoteConfigAccess = remoteConfigComponent;
        // Both suppliers are locals, and only the Retrofit factory on the next line holds them.
        ConfigProvider configProvider = new ConfigProvider(authComponent);
        SessionProvider sessionProvider = new SessionProvider(persistentStoreComponent);
        // This is the only Retrofit in this component; it must be assigned before
        // promotionApiProvider is built from it on the next line.
        this.retrofitProvider = (Provider) ScopedProvider.of(new ServiceFactory(configProvider, sessionProvider, 2));
        this.promotionApiProvider = ScopedProvider.of(new forceupdate.PromotionApiProvider(this.retrofitProvider, 4));
        // Both mapper providers must exist before the repository factory below captures the
        // fields' current values. periodsMapper maps a ProductResponseDto of PromotionPeriodsDto
        // to PromotionPeriodsUiModel, and detailMapper maps PromotionPeriodDetailDto to
        // PromotionPeriodDetailUiModel.
        this.periodsMapperProvider = ScopedProvider.of(PrimaryServiceProvider.SingletonHolder.instance);
        this.detailMapperProvider = ScopedProvider.of(SecondaryServiceProvider.SingletonHolder.instance);
        // The repository factory is not wrapped in ScopedProvider; the same instance is passed to
        // both remote-source providers below, once through the local variable and once through the
        // field.
        PromotionPeriodsRepositoryFactory promotionPeriodsRepositoryFactory2 = new PromotionPeriodsRepositoryFactory(this.promotionApiProvider, this.periodsMapperProvider, this.detailMapperProvider);
        this.promotionPeriodsRepositoryFactory = promotionPeriodsRepositoryFactory2;
        // The same PromotionApiProvider class that built promotionApiProvider is used again, here
        // with the repository factory as input and a different number.
        this.authRemoteSourceProvider = ScopedProvider.of(new forceupdate.PromotionApiProvider(promotionPeriodsRepositoryFactory2, 7));
        this.actionRemoteSourceProvider = (Provider) ScopedProvider.of(new ApiServiceProvider(this.promotionPeriodsRepositoryFactory, 5));
        // The remaining providers wrap singleton instances and take no field built above, so their
        // position in the constructor does not matter.
        this.promotionProductsMapperProvider = ScopedProvider.of(ThirdServiceProvider.SingletonHolder.instance);
        this.dispatcherProvider = ScopedProvider.of(app.service.ServiceFactory.SingletonHolder.INSTANCE);
        this.suggestedProductsMapperProvider = ScopedProvider.of(WnServiceProvider.SingletonHolder.instance);
        this.trendingProductsMapperProvider = ScopedProvider.of(WnCacheProvider.SingletonHolder.instance);
    }

    /**
     * Supplies the OkHttpClient from AuthComponent on each get(), passing it through checkNotNull
     * before returning it.
     */
    public static final class ConfigProvider implements Provider {
        public final AuthComponent authComponent;

        public ConfigProvider(AuthComponent authComponent) {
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
     * Supplies the SettingsStore from the environment component on each get(), passing it through
     * checkNotNull first.
     */
    public static final class SessionProvider implements Provider {
        public final DeviceInfoSource deviceInfoSource;

        public SessionProvider(EnvComponent envComponent) {
            this.deviceInfoSource = envComponent;
        }

        @Override
        public final Object get() {
            SettingsStore settingsStore = this.deviceInfoSource.getSettingsStore();
            ViewUtils.checkNotNull(settingsStore);
            return settingsStore;
        }
    }
}
