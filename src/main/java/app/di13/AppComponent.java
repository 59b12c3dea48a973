/*
 * Builds a small object graph by hand: the constructor turns the passed-in components and
 * repository into javax.inject providers, most of them wrapped by Dagger's DoubleCheck so each
 * creates its object once and then returns that same instance. The getters of GarveroDetailDeps
 * call get() on those cached providers, so repeated calls on one AppComponent hand back the same
 * objects. Several providers share inputs: one ServiceProvider feeds three factories, and the
 * mapper provider is also passed to the items factory. newScope wraps this component in a
 * HomeScope.
 */
package app.di13;

import app.analytic.di.AnalyticComponent;
import core.ApplicationComponent;
import component.ViewModelBuilder;
import app.callback2.AsyncAction;
import app.callback2.FlagProvider;
import app.callback2.ItemsProvider;
import app.callback2.TextProvider;
import config.RemoteConfig;
import core.RepositoryFactory;
import app.coroutine.SuspendTask;
import app.factory.ProviderFactory;
import id.belvotra.selfhelp.data.dto.ImportantInfoContentDto;
import app.importantinfo.model.ImportantInfoContent;
import app.mapping.Mapper;
import app.prefs.PreferenceStore;
import app.di.provider2.SingletonProvider;
import app.remoteconfig.RemoteConfigAccess;
import app.remoteconfig.RemoteConfigModule.RemoteConfigComponent;
import app.di12.ServiceFactory;
import app.shop.ShopRepository;
import app.shop.ShopRepositoryImpl;

import java.util.List;

/**
 * Graph root for the shop and garvero detail screens. The getters of GarveroDetailDeps are answered
 * by the providers built in the constructor.
 */
public final class AppComponent implements GarveroDetailDeps {
    /**
     * Always the same reference as this; newScope passes it on, so every HomeScope points at this
     * one component.
     */
    public final AppComponent self = this;

    /**
     * moduleProvider must be assigned before the steps that read it back as a field; moving that
     * assignment lower would hand those factories null.
     */
    public AppComponent(
            ApplicationComponent applicationComponent,
            RemoteConfigComponent remoteConfigComponent,
            ShopRepositoryImpl shopRepositoryImpl,
            AnalyticComponent analyticComponent,
            PreferenceStore preferenceStore
    ) {
        this.analyticsTracker = analyticComponent;
        this.preferenceStore = preferenceStore;
        // ApplicationComponent is stored under its ViewModelBuilder type, so the passed component
        // must be a ViewModelBuilder for this assignment to compile.
        this.networkClient = applicationComponent;

        ServiceProvider serviceProvider = new ServiceProvider(remoteConfigComponent);
        this.moduleProvider = serviceProvider;

        // The raw cast stores an untyped provider as Provider<FlagProvider>; because of erasure
        // the element type is only checked when getConfig returns the value.
        javax.inject.Provider<FlagProvider> factoryProvider = (javax.inject.Provider) dagger.internal.DoubleCheck.provider(new app.belvotra.core.ServiceFactory(serviceProvider, 8));
        this.configProvider = factoryProvider;

        // Reads back the field just set, so this is the same ServiceProvider instance as the one
        // above.
        ServiceProvider serviceProvider2 = this.moduleProvider;
        javax.inject.Provider<TextProvider> factoryProvider2 = dagger.internal.DoubleCheck.provider(new RepositoryFactory(serviceProvider2, 11));
        this.repositoryProvider = factoryProvider2;

        // Chained assignment: the field and the local hold the same DoubleCheck, so
        // ProviderFactory and bannerListProvider share one cached mapper instance.
        javax.inject.Provider scopedProvider = this.bannerListProvider =
                dagger.internal.DoubleCheck.provider(SingletonProvider.SingletonHolder.INSTANCE);

        ProviderFactory providerFactory = new ProviderFactory(this.moduleProvider, scopedProvider, 2);
        this.sessionProvider = dagger.internal.DoubleCheck.provider(providerFactory);

        UserDataProvider userDataProvider = new UserDataProvider(shopRepositoryImpl);
        this.cacheProvider = (javax.inject.Provider) dagger.internal.DoubleCheck.provider(new ServiceFactory(userDataProvider, 12));
    }

    // region FIELDS
    public final AnalyticComponent analyticsTracker;

    public ServiceProvider moduleProvider;

    public javax.inject.Provider<FlagProvider> configProvider;

    public javax.inject.Provider<TextProvider> repositoryProvider;

    public javax.inject.Provider<Mapper<List<ImportantInfoContentDto>,
            List<ImportantInfoContent>>> bannerListProvider;

    public javax.inject.Provider<ItemsProvider> sessionProvider;

    public javax.inject.Provider<AsyncAction> cacheProvider;

    public final PreferenceStore preferenceStore;

    public final ViewModelBuilder networkClient;

    // endregion

    public final HomeScope newScope() {
        return new HomeScope(self);
    }

    // getters

    @Override
    public final AsyncAction getCache() {
        // Each getter delegates to a DoubleCheck-wrapped provider, so the first call builds the
        // object and later calls return that cached instance.
        return cacheProvider.get();
    }

    @Override
    public final ItemsProvider getSession() {
        return sessionProvider.get();
    }

    @Override
    public final TextProvider getRepository() {
        return repositoryProvider.get();
    }

    @Override
    public final FlagProvider getConfig() {
        return configProvider.get();
    }

    /**
     * Reads remoteConfig() on every get(), so a new call sees whatever RemoteConfig the component
     * returns at that moment.
     */
    public static final class ServiceProvider implements javax.inject.Provider {

        public final RemoteConfigAccess remoteConfigAccess;

        public ServiceProvider(RemoteConfigComponent remoteConfigComponent) {
            this.remoteConfigAccess = remoteConfigComponent;
        }

        @Override
        public final Object get() {
            RemoteConfig instance = remoteConfigAccess.remoteConfig();
            b0.ComponentNullCheck.checkNotNullFromComponent(instance);
            return instance;
        }

    }

    /**
     * The field is typed as ShopRepository. The constructor only accepts ShopRepositoryImpl, so
     * the cast in get() always succeeds.
     */
    public static final class UserDataProvider implements javax.inject.Provider {

        public final ShopRepository shopDataSource;

        public UserDataProvider(ShopRepositoryImpl shopDataSource) {
            this.shopDataSource = shopDataSource;
        }

        @Override
        public final Object get() {
            SuspendTask instance = ((ShopRepositoryImpl) shopDataSource).repository.get();
            b0.ComponentNullCheck.checkNotNullFromComponent(instance);
            return instance;
        }
    }

}
