/*
 * Wires the help screens' dependencies by hand. The constructor wraps the passed-in components in
 * small Provider classes, feeds those providers into two view model factories, and keeps the
 * factories in fields. createViewModelFactory builds a fresh class-to-factory map from those
 * fields on each call. The inject methods hand the result, plus remote config values, to the chat
 * bot and help menu activities. Each Provider reads its value from its component every time get()
 * is called, and Preconditions.checkNotNull turns a null result into a NullPointerException. Both
 * inject methods read the factory fields, so they depend on the constructor having run first.
 */
package app.di6;

import app.analytic.di.AnalyticComponent;
import app.auth.di.AuthComponent;
import app.help2.ProviderFactory;
import dagger.internal.MapBuilder;
import env.DeviceInfoSource;
import env.EnvComponent;
import remoteConfig.FeatureFlag;
import app.help.SessionViewModel;
import app.profile.IdentityHolder;
import id.belvotra.help.page.chatbot.ChatBotActivity;
import id.belvotra.help.page.chatbot.ChatBotViewModel;
import app.settings.ConfigStore;
import dagger.internal.Preconditions;
import app.prefs.PreferenceStore;
import app.profile4.ProfileComponent;
import app.profile4.ProfileComponentImpl;
import javax.inject.Provider;
import app.remoteconfig.RemoteConfigAccess;
import app.remoteconfig.RemoteConfigModule;
import app.data.fetch.RepositoryDelegate;
import app.session.SessionPreferences;
import app.settings.SettingsStore;
import storage.StorageComponent;
import storage.StorageProvider;
import app.tracking.ServiceProviderFactory;
import core.ApplicationComponent;
import component.ViewModelBuilder;
import app.di11.ViewModelFactory;

import java.util.Map;

/**
 * campaignFactory and trackingFactory are set once in the constructor, and each call to
 * createViewModelFactory reads them again, so every ViewModelFactory built here shares the same
 * two factory instances.
 */
public final class FeatureComponent implements FeatureContract {
    public final AnalyticComponent analyticComponent;
    public final ViewModelBuilder viewModelBuilder;
    public final DeviceInfoSource deviceInfoSource;
    public final RemoteConfigAccess remoteConfigAccess;
    /**
     * Public and not final, so assigning a new value after construction changes which factory
     * later createViewModelFactory calls map SessionViewModel to.
     */
    public app.campaign.ServiceProviderFactory campaignFactory;
    public ServiceProviderFactory trackingFactory;

    public FeatureComponent(RemoteConfigModule.RemoteConfigComponent remoteConfigComponent,
            StorageComponent storageComponent, AuthComponent authComponent,
            AnalyticComponent analyticComponent, EnvComponent envComponent,
            ApplicationComponent applicationComponent, ProfileComponentImpl profileComponent) {
        this.analyticComponent = analyticComponent;
        this.viewModelBuilder = applicationComponent;
        this.deviceInfoSource = envComponent;
        this.remoteConfigAccess = remoteConfigComponent;
        // Constructing a provider only stores its component; the component is asked for a value
        // only when that provider's get() is called.
        DataSourceProvider dataSourceProvider = new DataSourceProvider(authComponent);
        StateProvider stateProvider = new StateProvider(remoteConfigComponent);
        // tokenProvider is shared: it is passed to storeFactory and to trackingFactory below, so
        // both reach the user store through the same provider instance.
        TokenProvider tokenProvider = new TokenProvider(storageComponent);
        ClockProvider clockProvider = new ClockProvider(envComponent);
        ConfigProvider configProvider = new ConfigProvider(storageComponent);
        // storeFactory is not kept in a field; it is reachable only through campaignFactory, which
        // receives it together with the repository delegate provider.
        ProviderFactory storeFactory = new ProviderFactory(stateProvider, tokenProvider,
                clockProvider, configProvider, 0);
        campaignFactory = new app.campaign.ServiceProviderFactory(dataSourceProvider, storeFactory, 1);
        SessionProvider sessionProvider = new SessionProvider(profileComponent);
        trackingFactory = new ServiceProviderFactory(sessionProvider, tokenProvider, 4);
    }

    /**
     * Builds a new ViewModelFactory on every call, so the chat bot and the help menu each get
     * their own instance, backed by a two-entry map: SessionViewModel is served by campaignFactory
     * and ChatBotViewModel by trackingFactory.
     */
    @Override
    public final ViewModelFactory createViewModelFactory() {
        // Maps each view model class to the factory that creates it
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(2);
        mapBuilder.put(SessionViewModel.class, campaignFactory);
        mapBuilder.put(ChatBotViewModel.class, trackingFactory);
        Map map = mapBuilder.build();
        return new ViewModelFactory(map);
    }

    /** Fills the chat bot screen's key store, view model factory and remote config. */
    public final void inject(ChatBotActivity activity) {
        // remoteConfig() is called twice, once to build the ConfigStore and once for
        // setRemoteConfig; whether both calls return the same object is up to RemoteConfigAccess.
        activity.setKeys(new ConfigStore(remoteConfigAccess.remoteConfig()));
        activity.setViewModelFactory(createViewModelFactory());
        activity.setRemoteConfig(remoteConfigAccess.remoteConfig());
    }

    /** Fills the help menu's view model factory. */
    public final void inject(id.belvotra.help.page.HelpMenuActivity activity) {
        activity.setViewModelFactory(createViewModelFactory());
    }

    /**
     * Lets campaignFactory receive a Provider of the RepositoryDelegate rather than the delegate
     * itself.
     */
    public static final class DataSourceProvider implements Provider {
        public final AuthComponent authComponent;

        public DataSourceProvider(AuthComponent authComponent) {
            this.authComponent = authComponent;
        }

        @Override
        public final Object get() {
            RepositoryDelegate repositoryDelegate = authComponent.getRepositoryDelegate();
            Preconditions.checkNotNull(repositoryDelegate);
            return repositoryDelegate;
        }
    }

    /**
     * Supplies the FeatureFlag from remote config; it is the first provider passed to
     * storeFactory.
     */
    public static final class StateProvider implements Provider {
        public final RemoteConfigAccess remoteConfigAccess;

        public StateProvider(RemoteConfigModule.RemoteConfigComponent remoteConfigComponent) {
            this.remoteConfigAccess = remoteConfigComponent;
        }

        @Override
        public final Object get() {
            FeatureFlag featureFlag = remoteConfigAccess.featureFlag();
            Preconditions.checkNotNull(featureFlag);
            return featureFlag;
        }
    }

    /**
     * Returns getUserStore(). The getSessionPreferences() value is supplied by ConfigProvider instead.
     */
    public static final class TokenProvider implements Provider {
        public final StorageProvider storageProvider;

        public TokenProvider(StorageComponent storageComponent) {
            this.storageProvider = storageComponent;
        }

        @Override
        public final Object get() {
            PreferenceStore preferenceStore = storageProvider.getUserStore();
            Preconditions.checkNotNull(preferenceStore);
            return preferenceStore;
        }
    }

    /**
     * Supplies the SettingsStore from the device info source; storeFactory takes it as its third
     * provider.
     */
    public static final class ClockProvider implements Provider {
        public final DeviceInfoSource deviceInfoSource;

        public ClockProvider(EnvComponent envComponent) {
            this.deviceInfoSource = envComponent;
        }

        @Override
        public final Object get() {
            SettingsStore settingsStore = deviceInfoSource.getSettingsStore();
            Preconditions.checkNotNull(settingsStore);
            return settingsStore;
        }
    }

    /**
     * Supplies SessionPreferences from the same StorageComponent that TokenProvider wraps;
     * storeFactory takes it as its fourth provider.
     */
    public static final class ConfigProvider implements Provider {
        public final StorageProvider storageProvider;

        public ConfigProvider(StorageComponent storageComponent) {
            this.storageProvider = storageComponent;
        }

        @Override
        public final Object get() {
            SessionPreferences sessionPreferences = storageProvider.getSessionPreferences();
            Preconditions.checkNotNull(sessionPreferences);
            return sessionPreferences;
        }
    }

    /**
     * Returns the IdentityHolder that the profile component gives from getIdentityHolder().
     */
    public static final class SessionProvider implements Provider {
        public final ProfileComponent profileComponent;

        /**
         * Accepts the concrete ProfileComponentImpl but keeps it only as the ProfileComponent
         * interface, which is all get() needs.
         */
        public SessionProvider(ProfileComponentImpl profileComponent) {
            this.profileComponent = profileComponent;
        }

        @Override
        public final Object get() {
            IdentityHolder identityHolder = profileComponent.getIdentityHolder();
            Preconditions.checkNotNull(identityHolder);
            return identityHolder;
        }
    }
}
