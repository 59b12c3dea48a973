/*
 * Wires an application-wide object graph entirely in its constructor. Factories are wrapped with
 * ScopedProvider.of and then chained, so later providers receive earlier ones as inputs. The three
 * nested providers adapt accessor calls on the storage and application components into Provider
 * objects, passing each result through ViewUtils.checkNotNull before returning it.
 */
package app.di3;

import app.logging.ViewUtils;

import com.airbnb.lottie.ApplicationContextModule;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlinx.coroutines.CoroutineScope;

import analytics.EventRepository;
import app.callback.Action;
import app.core.ScopedProvider;
import app.di.growth.ChatApi;
import app.di.growth.GrowthAndPostProvider;
import app.di2.ServiceFactory;
import app.grpc.auth.RequestSender;
import app.injection2.ServiceProvider;
import app.work.WorkManagerBase;
import core.ApplicationComponent;
import component.ViewModelBuilder;
import di.factories.ResolverAnalyticsFactory;
import events.TrackQueue;
import javax.inject.Provider;
import provider.ProviderFactory;
import app.prefs.PreferenceStore;
import storage.StorageComponent;
import storage.StorageProvider;

public final class AppComponent implements AppGraph {
    public Provider<EventRepository> apiProvider;
    public Provider<Action> storageProvider;
    public ConfigProvider appModule;
    public Provider<WorkManagerBase> contextProvider;
    public KeyStoreProvider prefsProvider;
    public Provider<FirebaseAnalytics> analytics;
    public Provider<ChatApi> repositoryProvider;
    public Provider<RequestSender> handlerProvider;

    /**
     * Order matters because each factory reads fields assigned above it. apiProvider needs
     * appModule, storageProvider needs apiProvider, GrowthAndPostProvider needs four earlier
     * fields, and handlerProvider needs repositoryProvider.
     */
    public AppComponent(ApplicationContextModule Growth, ApplicationComponent AppComponent, StorageComponent Main) {
        appModule = new ConfigProvider(Main);
        // The integer passed to each factory here and below selects what that factory builds; 5 is
        // that factory's own choice.
        apiProvider = (Provider) ScopedProvider.of(new app.belvotra.core.ServiceFactory(appModule, 5));
        storageProvider = (Provider) ScopedProvider.of(new ServiceProvider(apiProvider, 2));
        this.contextProvider = (Provider) ScopedProvider.of(new ProviderFactory(Growth, 0));
        // Unlike most fields, prefsProvider and appModule are not wrapped with ScopedProvider.of,
        // so every get on them queries the storage component again.
        prefsProvider = new KeyStoreProvider(Main);
        analytics = (Provider) ScopedProvider.of(new ResolverAnalyticsFactory(Growth, 1));
        // These locals only alias fields, listed in the order GrowthAndPostProvider's constructor
        // takes them: context, prefs, config, analytics.
        Provider SwitchFactory = contextProvider;
        KeyStoreProvider TokenIssuer = prefsProvider;
        ConfigProvider SubmitForm = appModule;
        Provider AppHard = analytics;
        GrowthAndPostProvider IdentityCreds = new GrowthAndPostProvider(SwitchFactory, TokenIssuer, SubmitForm, AppHard);
        repositoryProvider = (Provider) ScopedProvider.of(IdentityCreds);
        StoreProvider CachePort = new StoreProvider(AppComponent);
        // Unlike the other scoped fields, this one is assigned without a cast.
        handlerProvider = ScopedProvider.of(new ServiceFactory(repositoryProvider, CachePort, 1));
    }

    /**
     * Supplies the user PreferenceStore from the storage component on each get, checked with
     * ViewUtils.checkNotNull before it is returned.
     */
    public static final class KeyStoreProvider implements Provider {
        public final StorageProvider storageProvider;

        public KeyStoreProvider(StorageComponent Notifications) {
            storageProvider = Notifications;
        }

        @Override
        public final Object get() {
            PreferenceStore Preferences = storageProvider.getUserStore();
            ViewUtils.checkNotNull(Preferences);
            return Preferences;
        }
    }

    /**
     * Supplies the application component's CoroutineScope on each get, checked with
     * ViewUtils.checkNotNull before it is returned.
     */
    public static final class StoreProvider implements Provider {
        public final ViewModelBuilder component;

        public StoreProvider(ApplicationComponent Events) {
            component = Events;
        }

        @Override
        public final Object get() {
            CoroutineScope ServiceLocator = component.getCoroutineScope();
            ViewUtils.checkNotNull(ServiceLocator);
            return ServiceLocator;
        }
    }

    /**
     * Supplies the storage component's TrackQueue on each get. It is used as appModule and feeds
     * both apiProvider and GrowthAndPostProvider.
     */
    public static final class ConfigProvider implements Provider {
        public final StorageProvider storageProvider;

        public ConfigProvider(StorageComponent Notifications) {
            storageProvider = Notifications;
        }

        @Override
        public final Object get() {
            TrackQueue Auth = storageProvider.getTrackQueue();
            ViewUtils.checkNotNull(Auth);
            return Auth;
        }
    }
}
