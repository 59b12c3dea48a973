/*
 * Fills the Zalvatro partnership fragment's fields from the app component. The view model and
 * adapter are new objects on each call, while the repository and tracker come from the component.
 */
package app.di11;

import static dagger.internal.Preconditions.checkNotNull;

import app.referral.ReferralListAdapter;
import app.referral.adapter.ReferralStatsViewHolderFactory;
import dagger.android.AndroidInjector;
import id.belvotra.referral.data.repository.zalvatro.ZalvatroPartnershipRepoImpl;
import id.belvotra.referral.presentation.referralstats.fragments.ReferralGarveroServiceFragment;
import id.belvotra.referral.presentation.referralstats.fragments.vm.ReferralGarveroServiceVM;
import id.belvotra.referral.usecase.zalvatro.ZalvatroPartnershipUseCaseImpl;

public final class ReferralGarveroServiceInjector implements AndroidInjector {

    public final AppComponentImpl component;

    public ReferralGarveroServiceInjector(AppComponentImpl component) {
        this.component = component;
    }

    /**
     * Builds a new view model and adapter on every call; the repository comes from the referral
     * component's scoped provider.
     */
    @Override public final void inject(Object arg) {
        // Throws ClassCastException for any other type.
        ReferralGarveroServiceFragment injectee = (ReferralGarveroServiceFragment) arg;
        // The provider must yield this concrete class, or the cast throws.
        ZalvatroPartnershipRepoImpl repository = (ZalvatroPartnershipRepoImpl) component.referralApiComponent.referralInfoProvider.get();
        injectee.garveroVm = new ReferralGarveroServiceVM(new ZalvatroPartnershipUseCaseImpl(repository));
        injectee.garveroServiceAdapter = new ReferralListAdapter(new ReferralStatsViewHolderFactory());
        // Throws NullPointerException if the component has no tracker.
        injectee.belvotraEventAnalytics = checkNotNull(component.contextProvider.getAnalyticsTracker());
    }
}
