/*
 * Sets three fields on a SmsVerificationActivityV2: an AuthViewModel, an analytics tracker and a
 * phone number provider. The view model is built through nested private factories, with
 * AuthViewModel over LoginSessionManager over LoginRepositoryImpl. The chain pulls values from the
 * location, profile, preference and leader modules, the context provider and the settings
 * component. Each injection builds the chain anew.
 */
package app.di11;

import app.analytics.Analytics;
import app.auth.otp.BelvotraAuthServiceUseCase;
import dagger.internal.Preconditions;
import app.contract.MessageListener;
import dagger.android.AndroidInjector;
import id.belvotra.loginregister.data.repository.LoginRepositoryImpl;
import id.belvotra.loginregister.presentation.AuthViewModel;
import id.belvotra.loginregister.presentation.otp.SmsVerificationActivityV2;
import id.belvotra.profile.usecase.GetReferralIdentityUseCase;
import app.remote.api.LeaderApi;
import app.login.data.LoginSessionManager;
import app.login.data.StringSupplier;
import app.prefs.SharedPrefsPreferenceStore;
import app.remoteconfig2.PhoneNumberProvider;
import app.session.SessionPreferences;
import analytics2.AnalyticsTracker;

public final class SmsVerificationInjector implements AndroidInjector<SmsVerificationActivityV2> {
  public final AppComponentImpl appComponent;

  public SmsVerificationInjector(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(SmsVerificationActivityV2 instance) {
    injectSmsVerificationActivityV2(instance);
  }

  private SmsVerificationActivityV2 injectSmsVerificationActivityV2(
      SmsVerificationActivityV2 instance) {
    // authViewModel() runs first and builds the whole login chain. If any module value in it is
    // null, the activity gets no fields from this method.
    instance.authVm = authViewModel();
    AnalyticsTracker eventAnalytics = appComponent.contextProvider.getAnalyticsTracker();
    Preconditions.checkNotNull(eventAnalytics);
    instance.belvotraEventAnalytics = eventAnalytics;
    // The phone number provider comes from settingsComponent and is null-checked before it is
    // stored in getWAMelatiPhoneNumber.
    PhoneNumberProvider waPhoneNumberProvider = appComponent.settingsComponent.getPhoneNumberProvider();
    Preconditions.checkNotNull(waPhoneNumberProvider);
    instance.getWAMelatiPhoneNumber = waPhoneNumberProvider;
    return instance;
  }

  /**
   * analyticsTracker is a separate getAnalyticsTracker() call from the activity's
   * eventAnalytics. analytics comes from provideAnalytics(), a different type, and the two are not
   * interchangeable.
   */
  private AuthViewModel authViewModel() {
    BelvotraAuthServiceUseCase authServiceUseCase = appComponent.locationModule.getBelvotraAuthServiceUseCase();
    Preconditions.checkNotNull(authServiceUseCase);
    // This is built after the auth service use case is fetched and checked, and before the
    // referral identity use case. A null auth use case therefore stops the chain before any
    // repository is made.
    LoginSessionManager loginSessionManager = loginSessionManager();
    GetReferralIdentityUseCase getReferralIdentityUseCase = appComponent.profileModule.getReferralIdentityUseCase();
    Preconditions.checkNotNull(getReferralIdentityUseCase);
    AnalyticsTracker analyticsTracker = appComponent.contextProvider.getAnalyticsTracker();
    Preconditions.checkNotNull(analyticsTracker);
    Analytics analytics = appComponent.contextProvider.getAnalytics();
    Preconditions.checkNotNull(analytics);
    StringSupplier stringSupplier = appComponent.settingsComponent.getStringSupplier();
    Preconditions.checkNotNull(stringSupplier);
    // The constructor takes the six values in the order they were fetched.
    return new AuthViewModel(authServiceUseCase, loginSessionManager, getReferralIdentityUseCase, analyticsTracker, analytics, stringSupplier);
  }

  private LoginSessionManager loginSessionManager() {
    // The repository is built before the message listener is read, so module lookups run in this
    // order: settings store, session preferences, leader API, then message listener.
    LoginRepositoryImpl loginRepository = loginRepositoryImpl();
    MessageListener messageListener = appComponent.preferenceModule.getMessageListener();
    Preconditions.checkNotNull(messageListener);
    return new LoginSessionManager(loginRepository, messageListener);
  }

  /**
   * The three module results are checked with Preconditions.checkNotNull. The
   * leaderDataSourceProvider and briteRiaRepositoryProvider results go into the constructor
   * unchecked.
   */
  private LoginRepositoryImpl loginRepositoryImpl() {
    SharedPrefsPreferenceStore preferenceStore = appComponent.preferenceModule.getSettingsStore();
    Preconditions.checkNotNull(preferenceStore);
    // The settings store and session preferences come from the same preferenceModule as the
    // message listener read afterwards.
    SessionPreferences sessionPreferences = appComponent.preferenceModule.getSessionPreferences();
    Preconditions.checkNotNull(sessionPreferences);
    LeaderApi leaderApi = appComponent.leaderModule.getLeaderApi();
    Preconditions.checkNotNull(leaderApi);
    return new LoginRepositoryImpl(preferenceStore, sessionPreferences, leaderApi, appComponent.leaderDataSourceProvider.get(), appComponent.briteRiaRepositoryProvider.get());
  }
}
