/*
 * Wires the providers behind the catalog feature. The constructor turns a remote-config component,
 * an analytics component and a home component into a chain of provider objects, and wraps each
 * factory with ScopedProvider.of. The RemoteConfig reaches catalogRepository through
 * ServiceProvider and VoucherCacheFactory. The CatalogApi from the home component and the shared
 * ServiceProviderFactory instance feed searchProvider, which in turn feeds catalogUseCaseProvider.
 * getCatalogRepository and getCatalogUseCase read from the ends of these chains, and createFeature
 * hands this component to a new CatalogFeature.
 */
package app.catalog;

import app.analytic.di.AnalyticComponent;
import app.auth.otp.VoucherCacheFactory;
import app.core.ScopedProvider;
import app.di.home.HomeComponentApi;
import app.logging.ViewUtils;
import app.mapping.Mapper;
import app.remote.api.CatalogApi;
import app.remoteconfig.RemoteConfigAccess;
import app.remoteconfig.RemoteConfigModule.RemoteConfigComponent;
import app.provider4.ServiceProviderFactory;
import app.result2.ServiceFactory;
import catalog.inspiration.BooleanProvider;
import catalog.inspiration.ResultFetcher;
import app.remote.session.SessionChannelSource;
import catalog2.CatalogInspirationCollections;
import config.RemoteConfig;
import javax.inject.Provider;
import id.belvotra.networkservice.dto.cataloginspiration.CatalogInspirationCollectionDto;

public final class CatalogComponent {
	public final AnalyticComponent settings;
	/**
	 * Set by a field initializer, which runs before the constructor body, so createFeature passes
	 * this same component.
	 */
	public final CatalogComponent self = this;
	public Provider<BooleanProvider> catalogRepository;
	public ConfigProvider configProvider;
	public Provider<Mapper<CatalogInspirationCollectionDto, CatalogInspirationCollections>> catalogInspirationProvider;
	public Provider<SessionChannelSource> searchProvider;
	public Provider<ResultFetcher> catalogUseCaseProvider;

	public final CatalogFeature createFeature() {
		return new CatalogFeature(self);
	}

	public CatalogComponent(RemoteConfigComponent settings, AnalyticComponent component, HomeComponentApi api) {
		// The field settings receives the AnalyticComponent argument. The RemoteConfigComponent
		// parameter of the same name is used only to build ServiceProvider on the next line.
		this.settings = component;

		final ServiceProvider provider = new ServiceProvider(settings);
		final VoucherCacheFactory binanFactory = new VoucherCacheFactory(provider, 2);
		catalogRepository = ScopedProvider.of(binanFactory);
		final HomeComponentApi configSource = api;
		this.configProvider = new ConfigProvider(configSource);
		final ServiceProviderFactory instance = ServiceProviderFactory.InstanceHolder.instance;
		catalogInspirationProvider = ScopedProvider.of(instance);
		// configProvider and catalogInspirationProvider are read here, during construction, so
		// they must already be assigned above; moving this line earlier would pass null.
		// searchProvider has the same need with respect to the factory built two lines below.
		final ServiceFactory searchFactory = new ServiceFactory(1, configProvider, catalogInspirationProvider);
		searchProvider = ScopedProvider.of((Provider) searchFactory);
		final app.injection2.ServiceProvider useCaseFactory = new app.injection2.ServiceProvider(searchProvider, 1);
		catalogUseCaseProvider = ScopedProvider.of((Provider) useCaseFactory);
	}

	public final ResultFetcher getCatalogUseCase() {
		return catalogUseCaseProvider.get();
	}

	public final BooleanProvider getCatalogRepository() {
		return catalogRepository.get();
	}

	/**
	 * Calls getCatalogApi() on the HomeComponentApi on every get(). Nothing is stored here.
	 */
	public static final class ConfigProvider implements Provider {
		public final HomeComponentApi configSource;

		@Override
		public final Object get() {
			final CatalogApi catalogApi = configSource.getCatalogApi();
			ViewUtils.checkNotNull(catalogApi);
			return catalogApi;
		}

		public ConfigProvider(HomeComponentApi api) {
			configSource = api;
		}
	}

	public static final class ServiceProvider implements Provider {
		public final RemoteConfigAccess serviceSource;

		@Override
		public final Object get() {
			final RemoteConfig remoteConfig = serviceSource.remoteConfig();
			ViewUtils.checkNotNull(remoteConfig);
			return remoteConfig;
		}

		/**
		 * The RemoteConfigComponent is held as a RemoteConfigAccess, and remoteConfig() is read on
		 * every get().
		 */
		public ServiceProvider(RemoteConfigComponent remoteConfigComponent) {
			serviceSource = remoteConfigComponent;
		}
	}
}
