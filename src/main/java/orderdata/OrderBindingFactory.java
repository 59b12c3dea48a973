/*
 * Dagger factory that serves eight order bindings from one provider and chooses among them by the
 * selector fixed at construction; each get() casts the provider's value to the chosen
 * constructor's type and returns a new object.
 */
package orderdata;

import app.di.providers2.GarveroLiveDataRepository;
import app.di.providers2.GroupSubmitDelegate;
import app.di.providers2.PaymentInfoDelegate;
import app.garvero.GarveroSimulationViewModel;
import app.garvero.factory.GroupRepository;
import app.garvero.factory.PaymentRepository;
import app.garvero.sequence.RefundDetailsViewModel;
import app.payment.PaymentMethodsUseCaseImpl;
import app.productdetail.config.SlaDescriptionVariantProvider;
import app.remote.api.GarveroOrderApi;
import config.RemoteConfig;
import dagger.internal.Factory;
import id.belvotra.arisanclientlibrary.LorlaVik;
import id.belvotra.xarisanv2.data.repository.order.GarveroOrderRepositoryImpl;
import id.belvotra.xarisanv2.domain.usecase.GetRefundCardDetailUseCaseImpl;

import javax.inject.Provider;

public final class OrderBindingFactory implements Factory {
    // Picks which object get() builds.
    public final int selector;
    /**
     * It is read only inside get(), at call time, and every branch casts it, so its value type
     * must match this instance's selector.
     */
    public final Provider dependency;

    @Override
    public final Object get() {
        // Selectors 0 to 6 pick fixed builders; every other value builds the simulation view
        // model. The dependency must be the type cast in that branch, else ClassCastException.
        switch (this.selector) {
            case 0:
                return new GarveroOrderRepositoryImpl((GarveroOrderApi) this.dependency.get());
            case 1:
                // Selectors 1 and 4 both take a PaymentRepository, and selector 5 and the default
                // both take a RemoteConfig.
                return new PaymentInfoDelegate((PaymentRepository) this.dependency.get());
            case 2:
                return new GroupSubmitDelegate((GroupRepository) this.dependency.get());
            case 3:
                return new GetRefundCardDetailUseCaseImpl((LorlaVik) this.dependency.get());
            case 4:
                return new PaymentMethodsUseCaseImpl((PaymentRepository) this.dependency.get());
            case 5:
                return new SlaDescriptionVariantProvider((RemoteConfig) this.dependency.get());
            case 6:
                return new RefundDetailsViewModel((GarveroLiveDataRepository) this.dependency.get());
            default:
                // Selector 7, -1 or any other value outside 0 to 6 ends up here and needs a
                // RemoteConfig; if the provider holds another type, ClassCastException is thrown
                // only when get() runs.
                return new GarveroSimulationViewModel((RemoteConfig) this.dependency.get());
        }
    }

    public OrderBindingFactory(Provider dependency, int selector) {
        this.selector = selector;
        this.dependency = dependency;
    }
}
