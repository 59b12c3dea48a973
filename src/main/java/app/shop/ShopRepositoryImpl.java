/*
 * Sets up two scoped providers from an auth component and an environment component.
 * PrimaryProvider supplies the OkHttpClient and SecondaryProvider the SettingsStore, and each
 * reads its value afresh on every get(). An ApiServiceProvider combines the two and is wrapped as
 * dataSource. dataSource then feeds a tracking ServiceFactory wrapped as repository, so it must be
 * assigned before that factory is made.
 */
package app.shop;

import app.auth.di.AuthComponent;
import app.core.ScopedProvider;
import app.logging.ViewUtils;
import app.settings.SettingsStore;
import app.tracking.ServiceFactory;
import env.DeviceInfoSource;
import env.EnvComponent;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import network.provider.ApiServiceProvider;
import app.api.SegmentApi;
import app.coroutine.SuspendTask;

public final class ShopRepositoryImpl implements ShopRepository {
	public Provider<SegmentApi> dataSource;
	public Provider<SuspendTask> repository;

	public ShopRepositoryImpl(AuthComponent component, EnvComponent module) {
		PrimaryProvider primaryProvider = new PrimaryProvider(component);
		SecondaryProvider secondaryProvider = new SecondaryProvider(module);
		// Argument order: the OkHttpClient provider goes first and the SettingsStore provider
		// second.
		ApiServiceProvider clientProvider = new ApiServiceProvider(primaryProvider, secondaryProvider);
		dataSource = ScopedProvider.of(clientProvider);
		ServiceFactory providerFactory = new ServiceFactory(dataSource, 10);
		repository = ScopedProvider.of((Provider) providerFactory);
	}

	/**
	 * Calls getOkHttpClient() on the AuthComponent on every get(). Nothing is stored.
	 */
	public static final class PrimaryProvider implements Provider {
		public final AuthComponent authComponent;

		@Override
		public final Object get() {
			final OkHttpClient httpClient = this.authComponent.getOkHttpClient();
			ViewUtils.checkNotNull(httpClient);
			return httpClient;
		}

		public PrimaryProvider(AuthComponent authComponent) {
			this.authComponent = authComponent;
		}
	}

	/**
	 * Holds the EnvComponent as a DeviceInfoSource and calls getSettingsStore() on it at every
	 * get(); nothing is stored between calls.
	 */
	public static final class SecondaryProvider implements Provider {
		public final DeviceInfoSource deviceInfoSource;

		@Override
		public final Object get() {
			final SettingsStore settingsStore = deviceInfoSource.getSettingsStore();
			ViewUtils.checkNotNull(settingsStore);
			return settingsStore;
		}

		public SecondaryProvider(EnvComponent module) {
			deviceInfoSource = module;
		}
	}
}
