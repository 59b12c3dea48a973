package voucher;

import app.voucher.VoucherApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds the voucher service API on the voucher Retrofit that the provider gives.
 */
public final class VoucherStoreProvider implements Factory<VoucherApi> {
    private final Provider<Retrofit> retrofit;

    public VoucherStoreProvider(Provider<Retrofit> retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public VoucherApi get() {
        return retrofit.get().create(VoucherApi.class);
    }
}
