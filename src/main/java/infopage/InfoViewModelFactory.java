package infopage;

import dagger.internal.Factory;
import onboarding.OnboardingViewModel;

public final class InfoViewModelFactory implements Factory {

    public static final class InstanceHolder {
        public static final InfoViewModelFactory INSTANCE = new InfoViewModelFactory();
    }

    /**
     * Builds a new OnboardingViewModel on every call; nothing is cached or shared here.
     */
    @Override
    public final Object get() {
        return new OnboardingViewModel();
    }
}
