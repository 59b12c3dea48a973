package cachesource;

import dagger.internal.Factory;
import id.belvotra.voucher.domain.usecases.search.SearchVoucherUseCaseImpl;
import javax.inject.Provider;
import usecase.SearchVoucherUseCase;
import voucher2.VoucherListApi;

/**
 * Builds the voucher search use case on the repository the provider gives, a new one on every
 * get(). kind names the binding this factory serves (15, search voucher use case).
 */
public final class CacheSourceFactory implements Factory<SearchVoucherUseCase> {
    public final Provider<? extends VoucherListApi> repositoryProvider;
    public final int kind;

    public CacheSourceFactory(Provider<? extends VoucherListApi> repositoryProvider, int kind) {
        this.repositoryProvider = repositoryProvider;
        this.kind = kind;
    }

    @Override
    public SearchVoucherUseCase get() {
        return new SearchVoucherUseCaseImpl(repositoryProvider.get());
    }
}
