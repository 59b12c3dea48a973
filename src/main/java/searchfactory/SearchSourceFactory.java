package searchfactory;

import app.mapping.Mapper;
import app.voucher.VoucherSearchApi;
import dagger.internal.Factory;
import id.belvotra.voucher.data.dto.ResponseVoucher;
import id.belvotra.voucher.data.dto.VouchersResult;
import id.belvotra.voucher.data.repository.VoucherSearchRepositoryImpl;
import id.belvotra.voucher.domain.models.Voucher;
import java.util.List;
import javax.inject.Provider;
import voucher2.VoucherListApi;

/**
 * Builds the voucher search repository from the search API and the response mapper, asking both
 * providers again on every get(). kind names the binding this factory serves (7, voucher search).
 */
public final class SearchSourceFactory implements Factory<VoucherListApi> {
    public final Provider<VoucherSearchApi> apiProvider;
    public final Provider<Mapper<ResponseVoucher<VouchersResult>, List<Voucher>>> mapperProvider;
    public final int kind;

    public SearchSourceFactory(Provider<VoucherSearchApi> apiProvider,
                               Provider<Mapper<ResponseVoucher<VouchersResult>, List<Voucher>>> mapperProvider,
                               int kind) {
        this.apiProvider = apiProvider;
        this.mapperProvider = mapperProvider;
        this.kind = kind;
    }

    @Override
    public VoucherListApi get() {
        return new VoucherSearchRepositoryImpl(apiProvider.get(), mapperProvider.get());
    }
}
