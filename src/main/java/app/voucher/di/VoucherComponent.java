package app.voucher.di;

import id.belvotra.voucher.data.dto.ResponseVoucher;
import id.belvotra.voucher.data.dto.VouchersCountResult;
import id.belvotra.voucher.data.dto.VouchersItem;
import id.belvotra.voucher.data.dto.validation.GarveroVoucherValidationParam;
import id.belvotra.voucher.domain.models.Voucher;
import id.belvotra.voucher.domain.models.VoucherCount;

import app.auth.di.AuthComponent;

import app.auth.otp.VoucherCacheFactory;

import configfactory.ConfigDataFactory;

import app.config2.ConfigHolder;

import env.DeviceInfoSource;
import env.EnvComponent;

import app.belvotra.core.CountRepositoryFactory;

import app.mapping.Mapper;

import ob0.z_2;

import ra0.t_2;

import remotefactory.RemoteSourceFactory;

import app.settings.SettingsStore;

import voucherapi.VoucherApi;

import app.voucher2.VoucherCountSource;

import voucher.VoucherApiProvider;
import voucher.VoucherStoreProvider;

import vouchermapping.VoucherCountSourceFactory;
import vouchermapping.VoucherSourceFactory;

import voucherremote.VoucherRemoteSource;

import app.voucher.storage.VoucherSharedData;

import app.voucher4.VoucherValidator;

/**
 * Every binding field is assigned in the constructor, in dependency order.
 */
public final class VoucherComponent implements VoucherComponentApi {
    public fa0.a_2<VoucherSharedData> dataSourceProvider;
    public fa0.a_2<z_2> apiProvider;
    public fa0.a_2<VoucherApi> localSourceProvider;
    public fa0.a_2<Mapper<ResponseVoucher<VouchersItem>, Voucher>> itemMapperProvider;
    public fa0.a_2<Mapper<ResponseVoucher<VouchersCountResult>, VoucherCount>> countMapperProvider;
    public fa0.a_2<VoucherRemoteSource> countSourceProvider;
    public fa0.a_2<VoucherValidator<GarveroVoucherValidationParam>> validationProvider;
    public fa0.a_2<VoucherCountSource> countRepositoryProvider;

    public VoucherComponent(ConfigHolder tracker, AuthComponent dataSource, EnvComponent storage) {
        dataSourceProvider = mc.b_2.a(new ConfigDataFactory(tracker, 11));
        // These two adapters are not wrapped and query their parent components on every get.
        DataSourceProvider client = new DataSourceProvider(dataSource);
        StoreProvider store = new StoreProvider(storage);
        // api and apiProvider hold the same binding, and VoucherStoreProvider receives that one.
        fa0.a_2 api = apiProvider = mc.b_2.a(new VoucherApiProvider(client, store));
        this.localSourceProvider = mc.b_2.a(new VoucherStoreProvider(api));
        this.itemMapperProvider = mc.b_2.a(VoucherSourceFactory.InstanceHolder.INSTANCE);
        fa0.a_2 countMapper = countMapperProvider = mc.b_2.a(VoucherCountSourceFactory.InstanceHolder.INSTANCE);
        // Must follow the three assignments above, since it reads the localSourceProvider and
        // itemMapperProvider fields, which would otherwise still be null.
        fa0.a_2 countSource = this.countSourceProvider = mc.b_2.a(new RemoteSourceFactory(localSourceProvider, itemMapperProvider, countMapper, 4));
        // The validator and the count repository both take this same countSource binding.
        validationProvider = mc.b_2.a(new VoucherCacheFactory(countSource, 14));
        countRepositoryProvider = mc.b_2.a(new CountRepositoryFactory(countSourceProvider, 12));
    }

    @Override
    public final VoucherSharedData getDataSource() {
        return dataSourceProvider.get();
    }

    @Override
    public final VoucherCountSource getCountRepository() {
        return countRepositoryProvider.get();
    }

    @Override
    public final z_2 getApiService() {
        return apiProvider.get();
    }

    @Override
    public final VoucherValidator<GarveroVoucherValidationParam> getValidator() {
        return validationProvider.get();
    }

    public static final class StoreProvider implements fa0.a_2 {
        public final DeviceInfoSource factory;

        public StoreProvider(EnvComponent factory) {
            this.factory = factory;
        }

        @Override
        public final Object get() {
            SettingsStore settingsStore = factory.getSettingsStore();
            b0.e_2.s(settingsStore);
            return settingsStore;
        }
    }

    public static final class DataSourceProvider implements fa0.a_2 {
        public final AuthComponent factory;

        public DataSourceProvider(AuthComponent factory) {
            this.factory = factory;
        }

        @Override
        public final Object get() {
            t_2 authService = factory.getAuthService();
            b0.e_2.s(authService);
            return authService;
        }
    }
}
