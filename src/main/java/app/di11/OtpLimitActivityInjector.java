/*
 * Prepares an OtpLimitActivity's viewModelFactory and eventTracker. The constructor creates one
 * AuthViewModelFactory from the component's providers. inject rebuilds a 14-entry map from view
 * model classes to providers, wraps it in a ViewModelFactory, and wraps the analytics tracker in a
 * ResendOtpTracker. The injector factory creates a new injector per create call, so every call
 * produces a separate auth factory, while the other 13 map values stay the component's provider
 * objects.
 */
package app.di11;

import com.google.common.collect.ImmutableMap;

import social.feed.listeners.AllPostFeedsViewModel;
import analytics2.AnalyticsTracker;
import app.auth2.AuthViewModelFactory;
import dagger.android.AndroidInjector;
import social.feed.ExplorePostFeedsViewModel;
import id.belvotra.loginregister.presentation.BelvotraAuthViewModel;
import id.belvotra.loginregister.presentation.otp.OtpLimitActivity;
import id.belvotra.social.feature.postdetail.presentation.PostDetailViewModel;
import id.belvotra.social.feature.norvetra.presentation.NorveTraViewModel;
import id.belvotra.social.view.community.CommunityListViewModel;
import id.belvotra.social.view.community_profile.viewmodels.CommunityProfileViewModel;
import id.belvotra.social.view.leader_profile.viewmodels.BriteRiaViewModel;
import id.belvotra.social.view.leader_profile.viewmodels.OtherBriteRiaViewModel;
import id.belvotra.social.view.login.RegisterViewModel;
import id.belvotra.social.view.notification.NotificationViewModel;
import id.belvotra.social.view.referral.viewmodels.WelcomeActivityViewModel;
import app.social.mypost.MyPostFeedsViewModel;
import app.norvetra.ReportedPostsViewModel;
import app.leader.repository.RepositoryProvider;
import leader.LeaderDataSourceProvider;
import dagger.internal.Preconditions;
import analytics.otp.ResendOtpTracker;
import app.di11.ViewModelFactory;

public final class OtpLimitActivityInjector implements AndroidInjector<OtpLimitActivity> {
    /**
     * Holds the providers read both in the constructor and during inject.
     */
    public final AppComponentImpl component;
    /**
     * Filled once by the constructor; inject reads it but never replaces it.
     */
    public AuthViewModelFactory authViewModelFactory;

    public OtpLimitActivityInjector(AppComponentImpl appComponent2) {
        this.component = appComponent2;

        // The leader RepositoryProvider is wrapped in a LeaderDataSourceProvider, together with the
        // component's message listener provider, before it reaches the auth factory.
        this.authViewModelFactory = AuthViewModelFactory.create(component.authApiProvider,
                component.authRepositoryProvider,
                component.authSessionProvider,
                new LeaderDataSourceProvider(new RepositoryProvider(component.leaderServiceProvider,
                        component.leaderCacheProvider,
                        component.leaderPreferencesProvider,
                        component.leaderDataSourceProvider,
                        component.briteRiaRepositoryProvider,
                        0),
                        component.messageListenerProvider),
                component.otpRepositoryProvider,
                component.deviceInfoProvider,
                component.analyticsTrackerProvider,
                component.stringSupplierProvider);
    }


    /**
     * Sets viewModelFactory first and eventTracker second; a null tracker throws between the two
     * assignments.
     */
    @Override
    public void inject(OtpLimitActivity obj) {
        OtpLimitActivity obj2 = obj;

        // Presized for exactly the 14 puts that follow. Guava's build() throws
        // IllegalArgumentException if any class key appears twice.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(14);
        builder.put(OtherBriteRiaViewModel.class, component.otherBriteRiaViewModelProvider);
        builder.put(NotificationViewModel.class, component.notificationViewModelProvider);
        builder.put(WelcomeActivityViewModel.class, component.welcomeActivityViewModelProvider);
        builder.put(RegisterViewModel.class, component.registerViewModelProvider);
        builder.put(BriteRiaViewModel.class, component.leaderViewModelProvider);
        builder.put(MyPostFeedsViewModel.class, component.myPostFeedsViewModelProvider);
        builder.put(AllPostFeedsViewModel.class, component.allPostFeedsViewModelProvider);
        builder.put(NorveTraViewModel.class, component.norveTraViewModelProvider);
        builder.put(ExplorePostFeedsViewModel.class, component.explorePostFeedsViewModelProvider);
        builder.put(CommunityListViewModel.class, component.communityListViewModelProvider);
        builder.put(PostDetailViewModel.class, component.postDetailViewModelProvider);
        builder.put(CommunityProfileViewModel.class, component.communityProfileViewModelProvider);
        builder.put(ReportedPostsViewModel.class, component.reportedPostsViewModelProvider);
        // BelvotraAuthViewModel resolves to the per-injector auth factory, not to a component-level
        // provider.
        builder.put(BelvotraAuthViewModel.class, authViewModelFactory);
        // A new map per inject call; only the map itself is new, not the providers it holds.
        ImmutableMap dep1 = builder.build();

        ViewModelFactory dep2 = new ViewModelFactory(dep1);
        obj2.viewModelFactory = dep2;
        AnalyticsTracker dep3 = component.contextProvider.getAnalyticsTracker();
        Preconditions.checkNotNull(dep3);
        // ResendOtpTracker is built around the tracker only after the null check above has passed.
        ResendOtpTracker dep4 = new ResendOtpTracker(dep3);
        obj2.eventTracker = dep4;
    }
}
