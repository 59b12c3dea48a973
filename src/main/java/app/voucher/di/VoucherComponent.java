/*
 * Dagger component for voucher features, built from three parent components. An OkHttpClient from
 * the auth component and a SettingsStore from the environment component feed one Retrofit, which
 * yields the voucher API. That API plus the item and count mappers form the count source, which
 * backs both the validator and the count repository. Every binding is DoubleCheck-wrapped, so it
 * is created once on first use and shared afterward.
 */
package app.voucher.di;

import id.belvotra.voucher.data.dto.ResponseVoucher;
import id.belvotra.voucher.data.dto.VouchersCountResult;
import id.belvotra.voucher.data.dto.VouchersItem;
import id.belvotra.voucher.data.dto.validation.GarveroVoucherValidationParam;
import id.belvotra.voucher.domain.models.Voucher;
import id.belvotra.voucher.domain.models.VoucherCount;

import app.auth.di.AuthComponent;

import app.auth.otp.VoucherCacheFactory;

import app.config2.ConfigHolder;

import env.DeviceInfoSource;
import env.EnvComponent;

import app.mapping.Mapper;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import app.settings.SettingsStore;

import app.voucher.VoucherApi;

import app.voucher2.VoucherCountSource;

import voucher.VoucherApiProvider;
import voucher.VoucherStoreProvider;

import vouchermapping.VoucherCountSourceFactory;
import vouchermapping.VoucherSourceFactory;

import app.voucher.storage.VoucherSharedData;

import app.voucher4.VoucherValidator;

public final class VoucherComponent implements VoucherComponentApi {
    public javax.inject.Provider<VoucherSharedData> dataSourceProvider;
    public javax.inject.Provider<Retrofit> apiProvider;
    public javax.inject.Provider<VoucherApi> localSourceProvider;
    public javax.inject.Provider<Mapper<ResponseVoucher<VouchersItem>, Voucher>> itemMapperProvider;
    public javax.inject.Provider<Mapper<ResponseVoucher<VouchersCountResult>, VoucherCount>> countMapperProvider;
    public javax.inject.Provider<voucher2.VoucherApi> countSourceProvider;
    public javax.inject.Provider<VoucherValidator<GarveroVoucherValidationParam>> validationProvider;
    public javax.inject.Provider<VoucherCountSource> countRepositoryProvider;

    public VoucherComponent(ConfigHolder tracker, AuthComponent dataSource, EnvComponent storage) {
        // Shared data comes straight from the ConfigHolder through its own factory and does not
        // depend on the network chain below.
        dataSourceProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) new app.history.scroll.ServiceFactory(tracker, 11));
        // These two adapters are not memoized; they read from the parent components whenever the
        // Retrofit factory asks them.
        DataSourceProvider client = new DataSourceProvider(dataSource);
        StoreProvider store = new StoreProvider(storage);
        // api and apiProvider are the same memoized provider. The following lines read these
        // fields, so this assignment order must be kept or they would pass null.
        javax.inject.Provider api = apiProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) new VoucherApiProvider(client, store));
        // There are two VoucherApi types here: this field holds app.voucher.VoucherApi, while
        // countSourceProvider holds voucher2.VoucherApi, built from this provider.
        this.localSourceProvider = dagger.internal.DoubleCheck.provider(new VoucherStoreProvider(api));
        this.itemMapperProvider = dagger.internal.DoubleCheck.provider(VoucherSourceFactory.InstanceHolder.INSTANCE);
        javax.inject.Provider countMapper = countMapperProvider = dagger.internal.DoubleCheck.provider(VoucherCountSourceFactory.InstanceHolder.INSTANCE);
        // Because this provider is memoized, the validator and the count repository below get the
        // same count source instance whenever they ask for it.
        javax.inject.Provider countSource = this.countSourceProvider = dagger.internal.DoubleCheck.provider(new di.factory.ServiceFactory(localSourceProvider, itemMapperProvider, countMapper, 4));
        validationProvider = dagger.internal.DoubleCheck.provider(new VoucherCacheFactory(countSource, 14));
        countRepositoryProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) new app.belvotra.core.ServiceFactory((javax.inject.Provider) countSourceProvider, 12));
    }

    @Override
    public final VoucherSharedData getDataSource() {
        // Each getter returns a memoized instance. The first call to a getter triggers
        // construction of that binding and its dependencies.
        return dataSourceProvider.get();
    }

    @Override
    public final VoucherCountSource getCountRepository() {
        return countRepositoryProvider.get();
    }

    @Override
    public final Retrofit getApiService() {
        return apiProvider.get();
    }

    @Override
    public final VoucherValidator<GarveroVoucherValidationParam> getValidator() {
        return validationProvider.get();
    }

    /**
     * Adapts the environment component, held through its DeviceInfoSource view, into a provider of
     * its SettingsStore. The store is checked by the component null check before it is returned.
     */
    public static final class StoreProvider implements javax.inject.Provider {
        public final DeviceInfoSource factory;

        public StoreProvider(EnvComponent factory) {
            this.factory = factory;
        }

        @Override
        public final Object get() {
            SettingsStore settingsStore = factory.getSettingsStore();
            b0.ComponentNullCheck.checkNotNullFromComponent(settingsStore);
            return settingsStore;
        }
    }

    /**
     * Adapts the auth component into a provider of its OkHttpClient, which is used by the Retrofit
     * factory.
     */
    public static final class DataSourceProvider implements javax.inject.Provider {
        public final AuthComponent factory;

        public DataSourceProvider(AuthComponent factory) {
            this.factory = factory;
        }

        @Override
        public final Object get() {
            OkHttpClient authService = factory.getOkHttpClient();
            b0.ComponentNullCheck.checkNotNullFromComponent(authService);
            return authService;
        }
    }
}
