/*
 * Voucher subgraph layered on a VoucherComponentApi. Shared data, the validator and the Retrofit
 * are fetched from that parent on demand, not copied. Locally it builds a memoized
 * VoucherSearchApi on the parent's Retrofit and a memoized list mapper. These are combined into a
 * search source factory that feeds an unscoped cache factory.
 */
package app.voucher.di;

import id.belvotra.voucher.data.dto.ResponseVoucher;
import id.belvotra.voucher.data.dto.VouchersResult;
import id.belvotra.voucher.data.dto.validation.GarveroVoucherValidationParam;
import id.belvotra.voucher.domain.models.Voucher;

import java.util.List;

import app.analytic.di.AnalyticComponent;

import cachesource.CacheSourceFactory;

import app.mapping.Mapper;

import retrofit2.Retrofit;

import searchfactory.SearchSourceFactory;

import app.voucher.VoucherSearchApi;

import voucher.VoucherCacheProvider;
import voucher.VoucherListProvider;

import app.voucher.storage.VoucherSharedData;

import app.voucher4.VoucherValidator;

public final class VoucherRepositoryImpl implements VoucherRepository {
    /**
     * self always refers to this object. Both holder getters pass it, so every holder they create
     * points at this one graph.
     */
    public final VoucherRepositoryImpl self = this;
    public final VoucherComponentApi component;
    public final AnalyticComponent factory;
    public javax.inject.Provider<VoucherSearchApi> sourceProvider;
    public javax.inject.Provider<Mapper<ResponseVoucher<VouchersResult>, List<Voucher>>> countsProvider;
    public CacheSourceFactory cache;

    public VoucherRepositoryImpl(VoucherComponentApi component, AnalyticComponent factory) {
        this.component = component;
        this.factory = factory;
        // This adapter is not memoized itself; each get() call asks the parent for its Retrofit
        // afresh.
        ApiServiceProvider apiService = new ApiServiceProvider(component);
        this.sourceProvider = dagger.internal.DoubleCheck.provider(new VoucherCacheProvider(apiService));
        // counts and countsProvider are the same memoized provider of the response-to-voucher-list
        // mapper.
        javax.inject.Provider counts = countsProvider = dagger.internal.DoubleCheck.provider(VoucherListProvider.InstanceHolder.INSTANCE);
        SearchSourceFactory listRemoteSource = new SearchSourceFactory(sourceProvider, counts, 7);
        // not scoped: a new instance on every request
        cache = new CacheSourceFactory(listRemoteSource, 15);
    }

    @Override
    public final VoucherSharedData getDataSource() {
        // There is no caching here. Each call goes back to the parent component, and the value
        // passes the component null check before it is returned.
        VoucherSharedData dataSource = component.getDataSource();
        b0.ComponentNullCheck.checkNotNullFromComponent(dataSource);
        return dataSource;
    }

    @Override
    public final VoucherRepositoryHolder getRepositoryHolder() {
        return new VoucherRepositoryHolder(self);
    }

    @Override
    public final VoucherValidator<GarveroVoucherValidationParam> getValidator() {
        VoucherValidator<GarveroVoucherValidationParam> validator = component.getValidator();
        b0.ComponentNullCheck.checkNotNullFromComponent(validator);
        return validator;
    }

    @Override
    public final VoucherValidatorHolder getValidatorHolder() {
        return new VoucherValidatorHolder(self);
    }

    /**
     * Provider adapter over VoucherComponentApi.getApiService(); it is used only as the Retrofit
     * input to VoucherCacheProvider above.
     */
    public static final class ApiServiceProvider implements javax.inject.Provider {
        public final VoucherComponentApi component;

        public ApiServiceProvider(VoucherComponentApi component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            Retrofit apiService = component.getApiService();
            b0.ComponentNullCheck.checkNotNullFromComponent(apiService);
            return apiService;
        }
    }
}
