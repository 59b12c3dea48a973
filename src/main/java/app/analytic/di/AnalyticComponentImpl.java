/*
 * Hand-written wiring for the analytics graph: the constructor links an AppUtils module and the
 * application, app, storage and remote-config components into Provider fields, all but
 * contextProvider and userStoreProvider wrapped in ScopedProvider.of. Later providers take earlier
 * fields as inputs, so assignment order is dependency order; a field read before it is assigned is
 * passed as null without any compile error. The five interface getters each call get() on one
 * field, while injectSyncService and createPushNotificationListener read the wrapped components
 * afresh on every call.
 */
package app.analytic.di;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import app.analytics.Analytics;
import app.autopost2.DependencyProvider;
import core.ApplicationComponent;
import component.ViewModelBuilder;
import config.RemoteConfig;
import app.core.ScopedProvider;
import app.di3.AppComponent;
import app.dispatch.DispatcherProvider;
import util.EventSender;
import handler.HandlerFactory;
import handler.RequestBuilder;
import handler.RequestBuilderFactory;
import kotlinx.coroutines.CoroutineScope;
import id.belvotra.analytic.repository.marketing_channel.MarketingChannelRepositoryImpl;
import id.belvotra.analytic.service.SyncEventsAnalyticService;
import app.intent.IntentErrorHandler;
import app.logging.ViewUtils;
import network.NetworkProviderFactory;
import app.network.NetworkTypeProvider;
import analytics.otp.ResendOtpTracker;
import app.prefs.AppUtils;
import app.prefs.PreferenceStore;
import javax.inject.Provider;
import push.PushNotificationListener;
import app.remoteconfig.RemoteConfigAccess;
import app.remoteconfig.RemoteConfigModule;
import app.grpc.auth.RequestSender;
import storage.StorageComponent;
import storage.StorageProvider;
import app.callback.Action;
import analytics2.AnalyticsTracker;
import tracker.ChannelRepository;
import app.tracking.EventSink;
import app.tracking.ServiceFactory;
import app.tracking.ServiceProviderFactory;
import app.tracking.TokenService;
import app.wiring.AppsFlyerProvider;
import app.wiring.ConfigProvider;
import app.wiring.OneInputDependencyProvider;
import app.wiring.TwoInputDependencyProvider;
import app.wiring.RepositoryProvider;

public final class AnalyticComponentImpl implements AnalyticComponent {
    /**
     * Read by injectSyncService for its storageProvider and handed to RequestSenderProvider, which
     * reads its handlerProvider.
     */
    public final AppComponent appComponent;
    public AppContextProvider contextProvider;
    public Provider<NetworkTypeProvider> networkTypeProvider;
    public Provider<RequestBuilder> requestBuilderProvider;
    /**
     * growthTrackerProvider, appsFlyerTrackerProvider, insiderTrackerProvider and
     * firebaseTrackerProvider share the type Provider<AnalyticsTracker>, so RepositoryProvider's
     * arguments are told apart only by position; swapping two of them still compiles.
     */
    public Provider<AnalyticsTracker> growthTrackerProvider;
    public Provider<AppsFlyerLib> appsFlyerLibProvider;
    public Provider<EventSink> eventSinkProvider;
    public Provider<AnalyticsTracker> appsFlyerTrackerProvider;
    /**
     * Not scoped: its get() asks the storage component for the user store each time. Input to
     * analyticsProvider and firebaseTrackerProvider.
     */
    public UserStoreProvider userStoreProvider;
    public Provider<Analytics> analyticsProvider;
    public Provider<AnalyticsTracker> insiderTrackerProvider;
    public Provider<IntentErrorHandler> intentErrorHandlerProvider;
    public Provider<AnalyticsTracker> firebaseTrackerProvider;
    public Provider<AnalyticsTracker> analyticsTrackerProvider;
    public Provider<TokenService> tokenServiceProvider;
    /**
     * Queried for a RemoteConfig on each injectSyncService call rather than through a provider
     * field.
     */
    public final RemoteConfigAccess remoteConfigAccess;
    public Provider<ChannelRepository> channelRepositoryProvider;
    /**
     * The same object that UserStoreProvider wraps; createPushNotificationListener reads the user
     * store from it directly.
     */
    public final StorageProvider storageComponent;

    /**
     * The body calls get() on no provider; it only creates and links them. analyticModule goes to
     * the OneInput, TwoInput, Repository, Dependency and Config providers, and
     * applicationComponent backs the context, coroutine scope and dispatcher adapters.
     */
    public AnalyticComponentImpl(AppUtils analyticModule, ApplicationComponent applicationComponent, AppComponent app, StorageComponent storageProvider, RemoteConfigModule.RemoteConfigComponent remoteConfig) {
        this.storageComponent = storageProvider;
        this.appComponent = app;
        this.remoteConfigAccess = remoteConfig;
        // contextProvider feeds four bindings: networkTypeProvider, eventSinkProvider,
        // intentErrorHandlerProvider and tokenServiceProvider.
        this.contextProvider = new AppContextProvider(applicationComponent);
        // Kept local: the request sender reaches the graph only through requestBuilderProvider.
        RequestSenderProvider requestSenderProvider = new RequestSenderProvider(app);
        // NetworkProviderFactory is used again for insiderTrackerProvider, with the analytics provider
        // and a final argument of 1 instead of 0. Keep each source paired with its own argument.
        this.networkTypeProvider = ScopedProvider.of((Provider) new NetworkProviderFactory(this.contextProvider, 0));
        this.requestBuilderProvider = ScopedProvider.of(new RequestBuilderFactory(requestSenderProvider, 0));
        // growthTrackerProvider is built from the two providers above, so both must already be
        // assigned.
        this.growthTrackerProvider = ScopedProvider.of(new HandlerFactory(this.requestBuilderProvider, this.networkTypeProvider, 0));
        // The provider is a static Holder.INSTANCE shared by every component instance; wrapping it
        // lets eventSinkProvider take the AppsFlyerLib as an ordinary input.
        this.appsFlyerLibProvider = ScopedProvider.of((Provider) AppsFlyerProvider.Holder.INSTANCE);
        this.eventSinkProvider = ScopedProvider.of((Provider) new ServiceProviderFactory(this.contextProvider, this.appsFlyerLibProvider, 0));
        // Reads only the event sink, which already holds the context and AppsFlyerLib providers.
        this.appsFlyerTrackerProvider = ScopedProvider.of((Provider) new ServiceFactory(this.eventSinkProvider, 0));
        this.userStoreProvider = new UserStoreProvider(storageProvider);
        // Written fully qualified because the imported ServiceFactory from app.tracking, used just
        // above, has the same simple name.
        this.analyticsProvider = ScopedProvider.of((Provider) new app.belvotra.core.ServiceFactory(this.userStoreProvider, 0));
        // Takes analyticsProvider, so it must stay after that assignment.
        this.insiderTrackerProvider = ScopedProvider.of((Provider) new NetworkProviderFactory(this.analyticsProvider, 1));
        // This one provider is used both by firebaseTrackerProvider and by getIntentErrorHandler.
        this.intentErrorHandlerProvider = ScopedProvider.of((Provider) new OneInputDependencyProvider(analyticModule, this.contextProvider, 0));
        // Inputs are analyticModule, the intent error handler provider and the unscoped
        // userStoreProvider.
        this.firebaseTrackerProvider = ScopedProvider.of((Provider) new TwoInputDependencyProvider(analyticModule, this.intentErrorHandlerProvider, this.userStoreProvider, 0));
        // The tracker returned by getAnalyticsTracker combines the growth, AppsFlyer, Insider and
        // Firebase trackers. It must therefore be built after all four. Its coroutine scope
        // provider is created inline and kept in no field.
        this.analyticsTrackerProvider = ScopedProvider.of((Provider) new RepositoryProvider(analyticModule, this.growthTrackerProvider, this.appsFlyerTrackerProvider, this.insiderTrackerProvider, this.firebaseTrackerProvider, new CoroutineScopeProvider(applicationComponent)));
        // The token service draws on the Context and, through ContextBindingProvider, the
        // DispatcherProvider; that adapter is created inline and kept in no field.
        this.tokenServiceProvider = ScopedProvider.of((Provider) new DependencyProvider(analyticModule, this.contextProvider, new ContextBindingProvider(applicationComponent)));
        // Depends on analyticModule alone, so unlike the tracker chain its position in the
        // constructor does not matter.
        this.channelRepositoryProvider = ScopedProvider.of(new ConfigProvider(analyticModule, 0));
    }

    /**
     * Field injection for the sync service. Both values are fetched again on every call; the sync
     * use case is the app component's storageProvider.
     */
    public final void injectSyncService(SyncEventsAnalyticService syncEventsAnalyticService) {
        // Each value passes through ViewUtils.checkNotNull before its field on the service is
        // written, and the sync action is written before the remote config is read.
        Action storageSyncUseCase = this.appComponent.storageProvider.get();
        ViewUtils.checkNotNull(storageSyncUseCase);
        syncEventsAnalyticService.syncEventsAnalyticUseCase = storageSyncUseCase;
        RemoteConfig remoteConfig = this.remoteConfigAccess.remoteConfig();
        ViewUtils.checkNotNull(remoteConfig);
        syncEventsAnalyticService.remoteConfig = remoteConfig;
    }

    /**
     * Adapts getContext() into a Provider. The application component is held as a
     * ViewModelBuilder, the type through which getContext is called.
     */
    public static final class AppContextProvider implements Provider {
        public final ViewModelBuilder viewModelBuilder;

        public AppContextProvider(ApplicationComponent applicationComponent) {
            this.viewModelBuilder = applicationComponent;
        }

        @Override
        public final Object get() {
            // Fetched on every get(); nothing is cached in the adapter.
            Context context = this.viewModelBuilder.getContext();
            ViewUtils.checkNotNull(context);
            return context;
        }
    }

    /**
     * get() returns the RequestSender from the app component's handlerProvider, as
     * injectSyncService reads its storageProvider.
     */
    public static final class RequestSenderProvider implements Provider {
        public final AppComponent appComponent;

        public RequestSenderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            RequestSender requestSender = this.appComponent.handlerProvider.get();
            ViewUtils.checkNotNull(requestSender);
            return requestSender;
        }
    }

    /**
     * get() returns the user PreferenceStore from storage.
     */
    public static final class UserStoreProvider implements Provider {
        public final StorageProvider storageProvider;

        public UserStoreProvider(StorageComponent storageComponent) {
            this.storageProvider = storageComponent;
        }

        @Override
        public final Object get() {
            PreferenceStore userStore = this.storageProvider.getUserStore();
            ViewUtils.checkNotNull(userStore);
            return userStore;
        }
    }

    /**
     * Adapts getCoroutineScope() into a Provider for RepositoryProvider, fetching the scope again
     * on each get().
     */
    public static final class CoroutineScopeProvider implements Provider {
        public final ViewModelBuilder viewModelBuilder;

        public CoroutineScopeProvider(ApplicationComponent applicationComponent) {
            this.viewModelBuilder = applicationComponent;
        }

        @Override
        public final Object get() {
            CoroutineScope coroutineScope = this.viewModelBuilder.getCoroutineScope();
            ViewUtils.checkNotNull(coroutineScope);
            return coroutineScope;
        }
    }

    /**
     * get() returns the DispatcherProvider from getDispatcherProvider(), not a Context; its one
     * user is the token service's DependencyProvider.
     */
    public static final class ContextBindingProvider implements Provider {
        public final ViewModelBuilder viewModelBuilder;

        public ContextBindingProvider(ApplicationComponent applicationComponent) {
            this.viewModelBuilder = applicationComponent;
        }

        @Override
        public final Object get() {
            DispatcherProvider dispatcherProvider = this.viewModelBuilder.getDispatcherProvider();
            ViewUtils.checkNotNull(dispatcherProvider);
            return dispatcherProvider;
        }
    }

    /**
     * Each of the five getters returns what its provider's get() yields; whether repeated calls
     * return the same object is decided by ScopedProvider, not here.
     */
    @Override
    public final TokenService getService() {
        return this.tokenServiceProvider.get();
    }

    @Override
    public final AnalyticsTracker getAnalyticsTracker() {
        return this.analyticsTrackerProvider.get();
    }

    @Override
    public final ChannelRepository getChannelRepository() {
        return this.channelRepositoryProvider.get();
    }

    @Override
    public final IntentErrorHandler getIntentErrorHandler() {
        return this.intentErrorHandlerProvider.get();
    }

    @Override
    public final Analytics getAnalytics() {
        return this.analyticsProvider.get();
    }

    /**
     * Builds a new listener on every call. The user store is read twice and each read backs its
     * own MarketingChannelRepositoryImpl: one is wrapped in an EventSender, the other in a
     * ResendOtpTracker. Only the analytics tracker comes from a provider field.
     */
    public final PushNotificationListener createPushNotificationListener() {
        PreferenceStore userStore = this.storageComponent.getUserStore();
        ViewUtils.checkNotNull(userStore);
        EventSender channelWorker = new EventSender(new MarketingChannelRepositoryImpl(userStore));
        PreferenceStore userStore2 = this.storageComponent.getUserStore();
        ViewUtils.checkNotNull(userStore2);
        MarketingChannelRepositoryImpl marketingChannelRepository = new MarketingChannelRepositoryImpl(userStore2);
        AnalyticsTracker tracker = this.analyticsTrackerProvider.get();
        // Arguments go in the order event sender, OTP tracker, analytics tracker.
        return new PushNotificationListener(channelWorker, new ResendOtpTracker(marketingChannelRepository), tracker);
    }
}
