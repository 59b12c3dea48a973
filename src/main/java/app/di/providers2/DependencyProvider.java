/*
 * Factory that builds one of four objects on each get() call, chosen by the selector fixed at
 * construction. Every branch pulls its only input from the same dependency provider and casts it,
 * so that provider must yield the type the chosen branch expects, or get() throws
 * ClassCastException.
 */
package app.di.providers2;

import app.garvero.factory.PaymentRepository;
import dagger.internal.Factory;
import app.payment.PaymentUseCaseImpl;
import app.productdetail.config.ShareButtonTextProvider;

import config.RemoteConfig;

import javax.inject.Provider;

public final class DependencyProvider implements Factory {
    public final Provider dependency;
    // Picks which object get() builds.
    public final int selector;

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return new GarveroInfoVisibilityInKocokanFlag((RemoteConfig) this.dependency.get());
            case 1:
                return new BenefitTncUrlProvider((RemoteConfig) this.dependency.get());
            case 2:
                return new PaymentUseCaseImpl((PaymentRepository) this.dependency.get());
            default:
                // Any selector other than 0, 1 or 2, negatives included, lands here.
                return new ShareButtonTextProvider((RemoteConfig) this.dependency.get());
        }
    }

    public DependencyProvider(Provider dependency, int selector) {
        this.selector = selector;
        this.dependency = dependency;
    }
}
