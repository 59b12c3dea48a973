/*
 * Supplies the auth screen's view model to dependency injection. The constructor and create() take
 * eight provider objects: seven from AppComponent and one LeaderDataSourceProvider. get() pulls
 * one value from each provider and passes them to BelvotraAuthViewModel's constructor. The class
 * holds no other state, so one instance can serve repeated get() calls.
 */
package app.auth2;

import app.analytics.Analytics;

import app.di11.AppComponent;

import id.belvotra.loginregister.presentation.BelvotraAuthViewModel;
import id.belvotra.profile.usecase.GetReferralIdentityUseCase;

import leader.LeaderDataSourceProvider;

import app.login.data.AuthNotesSupplier;
import app.login.data.LeaderDataSource;
import app.login.data.StringSupplier;

import app.auth.otp.BelvotraAuthServiceUseCase;

import app.remoteconfig2.PhoneNumberProvider;

import analytics2.AnalyticsTracker;

/**
 * Hands out a new BelvotraAuthViewModel on each get(); the eight providers are kept as-is and
 * resolved only when get() is called.
 */
public final class AuthViewModelFactory implements dagger.internal.Factory {
   /**
    * The eight fields line up one-to-one, and in the same order, with the arguments that get()
    * passes to the view model. They are public and final and are assigned only in the constructor.
    */
   public final javax.inject.Provider<PhoneNumberProvider> phoneNumberProvider;
   public final javax.inject.Provider<AuthNotesSupplier> authNotesSupplier;
   public final javax.inject.Provider<BelvotraAuthServiceUseCase> authServiceUseCase;
   public final javax.inject.Provider<LeaderDataSource> leaderDataSource;
   public final javax.inject.Provider<GetReferralIdentityUseCase> referralIdentityUseCase;
   public final javax.inject.Provider<Analytics> analytics;
   public final javax.inject.Provider<AnalyticsTracker> analyticsTracker;
   public final javax.inject.Provider<StringSupplier> stringSupplier;

   /**
    * Each AppComponent/LeaderDataSourceProvider argument is stored in an javax.inject.Provider field, so these
    * types must be assignable to javax.inject.Provider.
    */
   public AuthViewModelFactory(AppComponent.ProvidesPhoneNumber phoneNumberProvider, AppComponent.ProvidesAuthNotes authNotesSupplier, AppComponent.ProvidesAuthService authServiceUseCase, LeaderDataSourceProvider leaderDataSource, AppComponent.ProvidesReferralIdentity referralIdentityUseCase, AppComponent.ProvidesAnalytics analytics, AppComponent.ProvidesAnalyticsTracker analyticsTracker, AppComponent.ProvidesStrings stringSupplier) {
      // Only references are stored here. Whether each provider later returns a fresh or a shared
      // dependency is decided by that provider, not by this class.
      this.phoneNumberProvider = phoneNumberProvider;
      this.authNotesSupplier = authNotesSupplier;
      this.authServiceUseCase = authServiceUseCase;
      this.leaderDataSource = leaderDataSource;
      this.referralIdentityUseCase = referralIdentityUseCase;
      this.analytics = analytics;
      this.analyticsTracker = analyticsTracker;
      this.stringSupplier = stringSupplier;
   }

   /**
    * Static entry point that forwards its eight arguments unchanged, in the same order, to the
    * constructor. A new factory object is returned on every call.
    */
   public static AuthViewModelFactory create(AppComponent.ProvidesPhoneNumber phoneNumberProvider, AppComponent.ProvidesAuthNotes authNotesSupplier, AppComponent.ProvidesAuthService authServiceUseCase, LeaderDataSourceProvider leaderDataSource, AppComponent.ProvidesReferralIdentity referralIdentityUseCase, AppComponent.ProvidesAnalytics analytics, AppComponent.ProvidesAnalyticsTracker analyticsTracker, AppComponent.ProvidesStrings stringSupplier) {
      return new AuthViewModelFactory(phoneNumberProvider, authNotesSupplier, authServiceUseCase, leaderDataSource, referralIdentityUseCase, analytics, analyticsTracker, stringSupplier);
   }

   /**
    * get() returns Object because the class implements the raw Factory type, so callers must cast
    * the result to BelvotraAuthViewModel.
    */
   @Override
   public final Object get() {
      // The argument order must match the view model constructor's parameter order exactly. If one
      // of the providers throws, no view model is built and the exception reaches the caller.
      return new BelvotraAuthViewModel(
              this.phoneNumberProvider.get(),
              this.authNotesSupplier.get(),
              this.authServiceUseCase.get(),
              this.leaderDataSource.get(),
              this.referralIdentityUseCase.get(),
              this.analytics.get(),
              this.analyticsTracker.get(),
              this.stringSupplier.get());
   }
}
