package app.di11;

import java.util.Objects;

import dagger.android.AndroidInjector;
import id.belvotra.referral.presentation.referralstats.fragments.ReferralGarveroServiceFragment;

/**
 * Creates injectors for ReferralGarveroServiceFragment. Only the component is kept, and the
 * fragment instance is merely null-checked in create.
 */
public final class ReferralGarveroServiceFragmentInjectorFactory implements AndroidInjector.Factory<ReferralGarveroServiceFragment> {
    public final AppComponentImpl component;

    public ReferralGarveroServiceFragmentInjectorFactory(
            AppComponentImpl appComponent2, ReferralActivityInjector subcomponentModules) {
        this.component = appComponent2;

    }

    @Override
    public AndroidInjector<ReferralGarveroServiceFragment> create(ReferralGarveroServiceFragment instance) {
        Objects.requireNonNull(instance);
        return new ReferralGarveroServiceInjector(component);
    }
}
