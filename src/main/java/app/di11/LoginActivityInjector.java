/*
 * Fills a LoginActivity. It builds an AuthViewModel by hand from auth, session, referral,
 * analytics and string sources, then sets the analytics tracker, phone number provider,
 * force-update checker and permission helper. Each value passes through checkNotNull, so any null
 * throws NullPointerException and stops the remaining assignments.
 */
package app.di11;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.android.AndroidInjector;
import id.belvotra.loginregister.data.repository.LoginRepositoryImpl;
import id.belvotra.loginregister.presentation.AuthViewModel;
import id.belvotra.loginregister.presentation.login.LoginActivity;
import app.login.data.LoginSessionManager;

public final class LoginActivityInjector implements AndroidInjector {

    public final AppComponentImpl component;

    public LoginActivityInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override public final void inject(Object arg) {
        // The cast fails with ClassCastException for anything but a LoginActivity.
        LoginActivity injectee = (LoginActivity) arg;
        // A new AuthViewModel is built by hand per injection instead of through a view model
        // factory. Java evaluates arguments left to right, so provideBelvotraAuthServiceUseCase runs
        // first and a failure anywhere leaves viewModel unset.
        injectee.authVm = new AuthViewModel(checkNotNull(component.locationModule.getBelvotraAuthServiceUseCase()), new LoginSessionManager(new LoginRepositoryImpl(checkNotNull(component.preferenceModule.getSettingsStore()), checkNotNull(component.preferenceModule.getSessionPreferences()), checkNotNull(component.leaderModule.getLeaderApi()), component.leaderDataSourceProvider.get(), component.briteRiaRepositoryProvider.get()), checkNotNull(component.preferenceModule.getMessageListener())), checkNotNull(component.profileModule.getReferralIdentityUseCase()), checkNotNull(component.contextProvider.getAnalyticsTracker()), checkNotNull(component.contextProvider.getAnalytics()), checkNotNull(component.settingsComponent.getStringSupplier()));
        // Calls getAnalyticsTracker again, separately from the call made for the AuthViewModel
        // above.
        injectee.belvotraEventAnalytics = checkNotNull(component.contextProvider.getAnalyticsTracker());
        // phoneNumberProvider and the force-update checker come from settingsComponent, the same
        // source as the view model's string supplier.
        injectee.phoneNumberProvider = checkNotNull(component.settingsComponent.getPhoneNumberProvider());
        injectee.getForceUpdateConfigUseCase = checkNotNull(component.settingsComponent.getForceUpdateChecker());
        injectee.permissionHelper = checkNotNull(component.permissionHelperProvider.get());
    }
}
