/*
 * Factory that builds one of six objects on each get() call, picked by the selector fixed at
 * construction. Each branch takes its only input from the single dependency provider, whose type
 * must match the branch: a SharedPrefsPreferenceStore for 0, a RemoteConfig for 1 and 2, a
 * FeatureFlag for 3, a LocationSearchService for 4 and an OrderQuery otherwise.
 */
package app.di.providers2;

import dagger.internal.Factory;
import app.location.listeners.LocationViewModel;
import app.prefs.SharedPrefsPreferenceStore;
import app.profile.LocationSearchService;

import config.RemoteConfig;

import id.belvotra.xarisanv2.presentation.page.payment.paymentonboarding.PaymentOnboardingViewModel;

import javax.inject.Provider;

import remoteConfig.FeatureFlag;

public final class PaymentProvider implements Factory {
    // Picks which object get() builds.
    public final int selector;
    public final Provider dependency;

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return new CreateGroupViewModel((SharedPrefsPreferenceStore) this.dependency.get());
            case 1:
                return new RegisterConfirmationConfigProvider((RemoteConfig) this.dependency.get());
            case 2:
                return new KocokanInfoTextProvider((RemoteConfig) this.dependency.get());
            case 3:
                return new NudgeVisibilityProvider((FeatureFlag) this.dependency.get());
            case 4:
                return new LocationViewModel((LocationSearchService) this.dependency.get());
            // Selector 5 and any other unlisted value, negatives included, build this view model.
            default:
                return new PaymentOnboardingViewModel((OrderQuery) this.dependency.get());
        }
    }

    public PaymentProvider(Provider dependency, int selector) {
        this.selector = selector;
        this.dependency = dependency;
    }
}
