package voucher;

import app.voucher.VoucherSearchApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds the voucher search API on the voucher Retrofit that the provider gives.
 */
public final class VoucherCacheProvider implements Factory<VoucherSearchApi> {
    private final Provider<Retrofit> retrofit;

    public VoucherCacheProvider(Provider<Retrofit> retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public VoucherSearchApi get() {
        return retrofit.get().create(VoucherSearchApi.class);
    }
}
