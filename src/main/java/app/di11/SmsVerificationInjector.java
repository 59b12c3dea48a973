package app.di11;

import app.analytics.Analytics;
import auth.AuthServiceUseCase;
import checks.ProvisionChecks;
import app.contract.MessageListener;
import dagger.android.AndroidInjector;
import id.belvotra.loginregister.data.repository.LoginRepositoryImpl;
import id.belvotra.loginregister.presentation.AuthViewModel;
import id.belvotra.loginregister.presentation.otp.SmsVerificationActivityV2;
import id.belvotra.profile.usecase.GetReferralIdentityUseCase;
import leader.LeaderApi;
import app.login.data.LoginSessionManager;
import app.login.data.StringSupplier;
import app.prefs.SharedPrefsPreferenceStore;
import app.remoteconfig2.PhoneNumberProvider;
import app.session.SessionPreferences;
import analytics2.AnalyticsTracker;

/**
 * Injects SmsVerificationActivityV2 with a new AuthViewModel per inject, built on a new
 * LoginSessionManager and LoginRepositoryImpl.
 */
public final class SmsVerificationInjector implements AndroidInjector<SmsVerificationActivityV2> {
  public final AppComponent2 appComponent;

  public SmsVerificationInjector(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(SmsVerificationActivityV2 instance) {
    injectSmsVerificationActivityV2(instance);
  }

  private SmsVerificationActivityV2 injectSmsVerificationActivityV2(
      SmsVerificationActivityV2 instance) {
    instance.authVm = authViewModel();
    AnalyticsTracker eventAnalytics = appComponent.contextProvider.provideAnalyticsTracker();
    ProvisionChecks.checkNotNull(eventAnalytics);
    instance.eventAnalytics = eventAnalytics;
    PhoneNumberProvider waPhoneNumberProvider = appComponent.configModule.providePhoneNumberProvider();
    ProvisionChecks.checkNotNull(waPhoneNumberProvider);
    instance.waPhoneNumberProvider = waPhoneNumberProvider;
    return instance;
  }

  /**
   * analyticsTracker is a separate provideAnalyticsTracker() call from the activity's
   * eventAnalytics. analytics comes from provideAnalytics(), a different type, and the two are not
   * interchangeable.
   */
  private AuthViewModel authViewModel() {
    AuthServiceUseCase authServiceUseCase = appComponent.locationModule.provideAuthServiceUseCase();
    ProvisionChecks.checkNotNull(authServiceUseCase);
    LoginSessionManager loginSessionManager = loginSessionManager();
    GetReferralIdentityUseCase getReferralIdentityUseCase = appComponent.profileModule.provideGetReferralIdentityUseCase();
    ProvisionChecks.checkNotNull(getReferralIdentityUseCase);
    AnalyticsTracker analyticsTracker = appComponent.contextProvider.provideAnalyticsTracker();
    ProvisionChecks.checkNotNull(analyticsTracker);
    Analytics analytics = appComponent.contextProvider.provideAnalytics();
    ProvisionChecks.checkNotNull(analytics);
    StringSupplier stringSupplier = appComponent.configModule.provideStringSupplier();
    ProvisionChecks.checkNotNull(stringSupplier);
    return new AuthViewModel(authServiceUseCase, loginSessionManager, getReferralIdentityUseCase, analyticsTracker, analytics, stringSupplier);
  }

  /**
   * The repository is built before the message listener is fetched, so a failure inside
   * loginRepositoryImpl() stops before provideMessageListener() runs.
   */
  private LoginSessionManager loginSessionManager() {
    LoginRepositoryImpl loginRepository = loginRepositoryImpl();
    MessageListener messageListener = appComponent.preferenceModule.provideMessageListener();
    ProvisionChecks.checkNotNull(messageListener);
    return new LoginSessionManager(loginRepository, messageListener);
  }

  /**
   * The three module results are checked with ProvisionChecks.checkNotNull. The
   * leaderDataSourceProvider and briteRiaRepositoryProvider results go into the constructor
   * unchecked.
   */
  private LoginRepositoryImpl loginRepositoryImpl() {
    SharedPrefsPreferenceStore preferenceStore = appComponent.preferenceModule.provideSharedPrefsPreferenceStore();
    ProvisionChecks.checkNotNull(preferenceStore);
    SessionPreferences sessionPreferences = appComponent.preferenceModule.provideSessionPreferences();
    ProvisionChecks.checkNotNull(sessionPreferences);
    LeaderApi leaderApi = appComponent.leaderModule.provideLeaderApi();
    ProvisionChecks.checkNotNull(leaderApi);
    return new LoginRepositoryImpl(preferenceStore, sessionPreferences, leaderApi, appComponent.leaderDataSourceProvider.get(), appComponent.briteRiaRepositoryProvider.get());
  }
}
