package factory;

import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import usecase.SearchVoucherUseCase;
import webview.VoucherSearchViewModel;

/**
 * Builds the voucher detail's view model on the search use case the provider yields, a new one on
 * every get(). kind names the binding this factory serves (17, voucher detail).
 */
public final class ViewModelCreator implements Provider<ViewModel> {
    public final Provider<? extends SearchVoucherUseCase> useCaseProvider;
    public final int kind;

    public ViewModelCreator(Provider<? extends SearchVoucherUseCase> useCaseProvider, int kind) {
        this.useCaseProvider = useCaseProvider;
        this.kind = kind;
    }

    @Override
    public ViewModel get() {
        return new VoucherSearchViewModel(useCaseProvider.get());
    }
}
