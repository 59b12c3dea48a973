/*
 * Supplies PaymentListViewModel to the dependency graph: the constructor only stores three
 * providers, and get() asks each one and passes the preference store, the payment-creating use
 * case and the payment-list use case to the view model in that order.
 */
package paymentlist;

import app.garvero.payment.PaymentListViewModel;
import app.payment.CreatePaymentUseCase;
import app.payment.GetPaymentListUseCase;
import app.prefs.PreferenceStore;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentListViewModelFactory implements Factory {
    public final Provider<PreferenceStore> preferenceStore;
    public final Provider<CreatePaymentUseCase> createPaymentUseCase;
    public final Provider<GetPaymentListUseCase> getPaymentListUseCase;

    public PaymentListViewModelFactory(Provider<PreferenceStore> preferenceStore, Provider<CreatePaymentUseCase> createPaymentUseCase, Provider<GetPaymentListUseCase> getPaymentListUseCase) {
        this.preferenceStore = preferenceStore;
        this.createPaymentUseCase = createPaymentUseCase;
        this.getPaymentListUseCase = getPaymentListUseCase;
    }

    // Each call builds a new view model.
    @Override
    public final Object get() {
        // Providers are read only here, never at construction, so each view model gets whatever
        // the three providers return at the moment of this call.
        return new PaymentListViewModel(this.preferenceStore.get(), this.createPaymentUseCase.get(), this.getPaymentListUseCase.get());
    }
}
