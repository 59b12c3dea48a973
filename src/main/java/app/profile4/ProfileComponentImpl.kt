/*
 * Builds the profile feature's object graph from ten parent components. The constructor keeps them
 * as fields, and the init block chains factories and small Provider adapters into view-model
 * providers and a few DoubleCheck-memoized bindings. The getters then either read a memoized
 * provider (UserProfileRepository, PreferenceRepository, UserRepository) or build a fresh
 * repository on each call through the create* helpers, which pull APIs, clients and stores from
 * the parent components. Each nested Provider class reads one value from its component on get()
 * and throws IllegalArgumentException when that value is null. createViewModelFactory maps six
 * ViewModel classes to the providers from init, and inject hands a new factory to
 * DeleteProfileActivity.
 */
package app.profile4

import app.ui2.AllAddressesViewModel
import app.di12.ServiceFactory as ChainedProvider
import app.di.address.ProviderFactory as AddressRepositoryFactory
import addressform.AddressFormViewModelProvider
import app.analytic.di.AnalyticComponent
import app.geo.api.GeoApi as CartographyService
import app.geo.api.IdentityApi as IdentityService
import app.geo.api.LocationApi as LocationService
import app.auth.di.AuthComponent
import app.injection2.ServiceProvider as TokenFactory
import sellevex.NetworkClientProvider
import casflow.CasUseCaseFactory
import app.mapping.Mapper
import core.ApplicationComponent
import component.ViewModelBuilder as ApplicationDependencies
import app.di11.ViewModelFactory
import dagger.internal.DoubleCheck
import app.profile.AddressDataSourceImpl
import app.profile.IdentityHolder
import app.profile.LocationDataSourceImpl
import app.profile.PlaceSearchImpl
import app.profile.PoiDataSourceImpl
import app.profile.PoiLookupImpl
import app.profile.UserDataSourceImpl
import profile.deletion.DeleteProfileViewModel
import id.belvotra.profile.page.delete_profile.DeleteProfileActivity
import app.dispatch.DispatcherProviderImpl
import data.mapper.DtoMapper
import env.EnvComponent
import env.DeviceInfoSource as EnvDependencies
import factory.AddressRequestMapperFactory
import app.di15.ResponseProvider as AddressResultMapperFactory
import app.di15.DtoMapperProvider as DtoMapperFactory
import app.di15.LocationResponseMapperProvider as PlaceMapperFactory
import app.di15.ProfileMapperProvider as ProfileMapperFactory
import app.di15.ProfileServiceFactory
import app.di15.AuthRetrofitProvider
import app.di15.UserResponseMapperProvider as UserListMapperFactory
import app.di15.AddressResponseMapperProvider as UserMapperFactory
import app.di15.UserProfileRepositoryProvider
import app.di15.AddressRequestMapperProvider as UserRequestMapperFactory
import app.profile.fetch.AddressFetcherImpl
import app.profile.fetch.BriteRiaFetcherImpl
import app.profile.fetch.BriteRiaSaverImpl
import app.profile.fetch.UserPhoneNumberFetcherImpl
import app.tracking.ServiceFactory as AddressUseCaseFactory
import app.tracking.ServiceProviderFactory as RemoteServiceFactory
import fraud2.FraudDetectionRepository as FraudComponentImpl
import fraud2.FraudRepository as FraudProvider
import location.FusedLocationSource
import app.tracking.ServiceProviderFactory as ClientFactory
import app.di.home.HomeComponentApi
import id.belvotra.network.createRetrofit
import id.belvotra.profile.data.respository.AddressRepositoryImpl
import id.belvotra.profile.data.respository.CasRepositoryImpl
import id.belvotra.profile.data.respository.IdentityRepository
import id.belvotra.profile.data.respository.BriteRiaRepository
import id.belvotra.profile.data.respository.LocationRepositoryImpl
import id.belvotra.profile.data.respository.POIRepositoryImpl
import id.belvotra.profile.data.respository.UserPhoneNumberRepositoryImpl
import id.belvotra.profile.data.respository.UserProfileRepository
import id.belvotra.profile.data.respository.UserRepository
import id.belvotra.profile.models.address.CasAddressRequestModel
import id.belvotra.profile.models.address.CasAddressUIModel
import id.belvotra.profile.models.address.CasAllAddresessUIModel
import id.belvotra.profile.models.identitiy.IdentityResponseMapper
import id.belvotra.profile.models.location.LocationResponseMapper
import id.belvotra.profile.page.address.AddressFormViewModel
import id.belvotra.profile.page.inputprofile.InputProfileViewModel
import id.belvotra.profile.page.map.fragment.MapViewModel
import id.belvotra.profile.usecase.GetProfileUseCaseImpl
import id.belvotra.profile.usecase.GetReferralIdentityUseCase
import id.belvotra.profile.usecase.inputpersonaldata.PatchCustomerProfileUseCaseImpl
import id.belvotra.profile_api.dto.AddressRequestDto
import id.belvotra.profile_api.dto.AddressResultDto
import id.belvotra.profile_api.dto.AllAddressResultDto
import inputfilter.InputProfileViewModelProvider
import provider2.MiscServiceProvider
import provider2.ApiServiceProvider as ScopedServiceProvider
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import localsource.LocalDataSourceFactory
import app.mapper2.BriteRiaDataMapper
import app.mapping2.DeleteProfileResponseMapper
import app.mapper2.ProfileMapper
import mapping.MapperFactory
import app.map.task.MapViewModelFactory
import autopost.di.FeatureFactory
import app.ui.observers.ScreenProvider as PatchProfileUseCaseProvider
import app.profile.location.LocationViewModel
import app.history.scroll.ServiceFactory as PlacesFactory
import app.preference.PreferenceMsaEnabled
import app.autopost.RepositoryFactory
import app.remoteconfig.RemoteConfigAccess as RemoteConfigDependencies
import app.remoteconfig.RemoteConfigModule
import app.repository.RepositoryFactory as CasRepositoryFactory
import app.repository.PreferenceRepository
import app.di8.ServiceProvider
import app.profile.source.CustomerIdentitySourceImpl
import app.profile.source.CustomerProfileSourceImpl
import app.profile.source.KtpVerificationStatus
import storage.StorageComponent
import storage.StorageProvider as StorageDependencies
import userdata.UserDataComponent
import app.profile.di.UserDataModule
import viewmodels.ViewModelProviderFactory

@Suppress("UNCHECKED_CAST")
class ProfileComponentImpl(
    appComponent: ApplicationComponent,
    serviceProvider: ServiceProvider,
    authComponent: AuthComponent,
    storageComponent: StorageComponent,
    homeComponent: HomeComponentApi,
    envComponent: EnvComponent,
    userDataComponent: UserDataComponent,
    remoteConfigComponent: RemoteConfigModule.RemoteConfigComponent,
    analyticComponent: AnalyticComponent,
    fraudComponent: FraudProvider,
) : ProfileComponent {

    /**
     * Holds the storage component. getPreferenceMsaEnabled, createPoiRepository,
     * createPatchProfileUseCase and both BriteRia getters read the user store through it.
     */
    @JvmField val appModule: StorageDependencies = storageComponent
    /**
     * Holds the home component, which supplies the leader API, the user API and the Retrofit used
     * by the identity getter.
     */
    @JvmField val coreModule: HomeComponentApi = homeComponent
    /**
     * createAddressRepository and createCasRepository cast this to UserDataModule, so a
     * UserDataComponent of any other class makes them throw ClassCastException.
     */
    @JvmField val dataModule: UserDataComponent = userDataComponent
    /**
     * Read for remote config by inject and getKtpVerificationStatus.
     */
    @JvmField val featureModule: RemoteConfigDependencies = remoteConfigComponent
    /**
     * Supplies the OkHttpClient for the Retrofit instances that getLocationDataSource and
     * createPoiRepository build on each call.
     */
    @JvmField val httpModule: AuthComponent = authComponent
    /**
     * Holds the env settings store, whose apiHost and theme values serve as base URLs.
     */
    @JvmField val urlModule: EnvDependencies = envComponent
    /**
     * Holds the app component, which supplies the context for getFusedLocationSource.
     */
    @JvmField val contextModule: ApplicationDependencies = appComponent
    /**
     * Read only by inject, for the analytics tracker.
     */
    @JvmField val sessionModule: AnalyticComponent = analyticComponent
    @JvmField val configModule: FraudProvider = fraudComponent

    /**
     * These lateinit fields are all set in init. Reading one before its assignment throws
     * UninitializedPropertyAccessException, so init assigns urlConfigProvider, authTokenProvider
     * and sessionProvider before the factories that take them.
     */
    lateinit var urlConfigProvider: UrlConfigProvider
    lateinit var authTokenProvider: AuthTokenProvider
    lateinit var sessionProvider: SessionTokenProvider
    lateinit var userProfileRepositoryProvider: Provider<UserProfileRepository>
    lateinit var referralRepositoryProvider: UserProfileRepositoryProvider
    lateinit var jsonMapperProvider: JsonMapperProvider
    lateinit var profileUseCaseProvider: Provider<PreferenceRepository>
    /**
     * The three mapper providers are memoized in init. Every AddressRepositoryImpl from
     * createAddressRepository therefore receives the same mapper instances.
     */
    lateinit var addressResultMapperProvider: Provider<Mapper<AddressResultDto, CasAddressUIModel>>
    lateinit var allAddressMapperProvider: Provider<Mapper<AllAddressResultDto, CasAllAddresessUIModel>>
    lateinit var addressRequestMapperProvider: Provider<Mapper<CasAddressRequestModel, AddressRequestDto>>
    lateinit var storageProvider: AddressApiProvider
    lateinit var userRepositoryProvider: Provider<UserRepository>
    /**
     * These six providers become the values of the map in createViewModelFactory. There,
     * referralViewModelProvider is keyed by LocationViewModel and locationViewModelProvider by
     * DeleteProfileViewModel.
     */
    lateinit var addressUseCaseFactory: NetworkClientProvider
    lateinit var inputProfileViewModelProvider: InputProfileViewModelProvider
    lateinit var addressFormViewModelProvider: AddressFormViewModelProvider
    lateinit var referralViewModelProvider: ViewModelProviderFactory
    lateinit var mapViewModelProvider: MapViewModelFactory
    lateinit var locationViewModelProvider: LocalDataSourceFactory

    init {
        // Reads the home component's leader API on each get(). It feeds only the referral
        // repository provider below.
        val getLeaderApiProvider = ApiClientProvider(homeComponent)
        // Yields the home component's Retrofit, which NetworkClientProvider then wraps.
        val cacheClientProvider = RetrofitProvider(homeComponent)
        val networkClientProvider = NetworkClientProvider(cacheClientProvider, 8)
        // Yields apiClient() from the ServiceProvider parameter.
        val httpClientProvider = HttpClientProvider(serviceProvider)
        // Assigned here because the AuthRetrofitProvider just below and both
        // ServiceProviderFactory instances later take it.
        urlConfigProvider = UrlConfigProvider(envComponent)
        val localStoreProvider = LocalStoreProvider(storageComponent)
        // Chains the storage component's session preferences through ChainedProvider. The same
        // class later wraps the CAS repository factory.
        val okHttpProvider = ChainedProvider(localStoreProvider, 8)
        // Combines the API client, the env settings store and the session-preference chain.
        // FeatureFactory then wraps the result for the referral repository provider.
        val usersProvider = AuthRetrofitProvider(httpClientProvider, urlConfigProvider, okHttpProvider, 0)
        val featureFactory = FeatureFactory(usersProvider, 6)
        // authTokenProvider yields the user store and sessionProvider the storage settings store.
        // Both must be set before tokenProvider and the referral provider take them.
        authTokenProvider = AuthTokenProvider(storageComponent)
        sessionProvider = SessionTokenProvider(storageComponent)
        val tokenProvider = TokenFactory(sessionProvider, 7)

        // The referral lookup of the login screens, before any leader is stored, gets a repository
        // of its own, so the scoped one holds the leader stored at sign-in.
        referralRepositoryProvider =
            UserProfileRepositoryProvider(getLeaderApiProvider.typed(), networkClientProvider.typed(), featureFactory.typed(), authTokenProvider.typed(), tokenProvider.typed())
        // Scoped bindings are wrapped so that each instance is created only once
        userProfileRepositoryProvider = DoubleCheck.provider(referralRepositoryProvider).typed()

        // Yields the app component's dispatcher provider, which is one input of the memoized
        // PreferenceRepository and of the input-profile view model.
        jsonMapperProvider = JsonMapperProvider(appComponent)
        // Yields the storage component's BriteRiaDao.
        val contextHolderProvider = ContextHolderProvider(storageComponent)
        // The memoized wrapper means getPreferenceRepository, createPatchProfileUseCase and the
        // PatchProfileUseCaseProvider below all share one PreferenceRepository.
        profileUseCaseProvider = DoubleCheck.provider(
            RepositoryFactory(jsonMapperProvider, contextHolderProvider, 4)
        ).typed()
        // The holder's INSTANCE is wrapped so that later get() calls return the first mapper it
        // produced.
        addressResultMapperProvider = DoubleCheck.provider(AddressResultMapperFactory.InstanceHolder.INSTANCE).typed()
        // MapperFactory receives the memoized result-mapper provider rather than the raw holder.
        // The outer all-address mapper is then memoized again.
        allAddressMapperProvider = DoubleCheck.provider(MapperFactory(addressResultMapperProvider, 11)).typed()
        addressRequestMapperProvider = DoubleCheck.provider(AddressRequestMapperFactory.InstanceHolder.INSTANCE).typed()

        // Wraps the storage settings store for ProfileServiceFactory. The same DatabaseProvider
        // class is reused over a different input for the map view model.
        val phoneProvider = DatabaseProvider(sessionProvider, 10)
        // Yields the home component's user API. Both the memoized UserRepository and the address
        // repository factory take it.
        storageProvider = AddressApiProvider(homeComponent)
        // Because this is memoized, getUserDataSource always wraps the same UserRepository. The leader,
        // identity, address, CAS and POI repositories are rebuilt on every call.
        userRepositoryProvider = DoubleCheck.provider(
            ProfileServiceFactory(
                phoneProvider,
                storageProvider,
                UserMapperFactory.InstanceHolder.INSTANCE,
                UserListMapperFactory.InstanceHolder.INSTANCE,
                UserRequestMapperFactory.InstanceHolder.INSTANCE,
                0,
            )
        ).typed()

        // On each get(), casts the user data component to UserDataModule and yields its profile
        // API. Both the address factory and the CAS repository factory take it.
        val dataSourceProvider = PhoneNumberProvider(userDataComponent)
        // Not memoized. It feeds three chains: the all-addresses use case, the address list
        // provider and the address form mapper.
        val addressRepositoryFactory = AddressRepositoryFactory(
            storageProvider,
            dataSourceProvider,
            allAddressMapperProvider,
            addressRequestMapperProvider,
            1,
        )
        val networkFactory = AddressUseCaseFactory(addressRepositoryFactory, 9)
        // Registered for AllAddressesViewModel in createViewModelFactory.
        addressUseCaseFactory = NetworkClientProvider(networkFactory, 9)

        // The mappers come from instance holders, except DeleteProfileResponseMapper, whose lambda
        // creates a new one on each get(). This factory is shared by the input-profile chain at
        // three points and by the DeleteProfileViewModel chain.
        val repositoryProvider = CasRepositoryFactory(
            dataSourceProvider,
            ProfileMapperFactory.InstanceHolder.INSTANCE,
            DtoMapperFactory.InstanceHolder.INSTANCE,
            Provider { DeleteProfileResponseMapper() },
            0,
        )
        val serviceFactoryProvider = ChainedProvider(repositoryProvider, 9)
        val miscProvider = MiscServiceProvider(repositoryProvider, 7)
        // Combines the CAS repository factory with the memoized PreferenceRepository and the user
        // store provider.
        val viewProvider = PatchProfileUseCaseProvider(repositoryProvider, profileUseCaseProvider, authTokenProvider, 2)
        // Yields the fraud component's repository value. This needs the fraud component to be a
        // FraudDetectionRepository.
        val contactsProvider = PhoneContactsProvider(fraudComponent)
        val remoteConfigProvider = RemoteConfigProvider(remoteConfigComponent)
        // The same FeatureFactory class used for the referral chain, here over remote config.
        val patchProvider = FeatureFactory(remoteConfigProvider, 7)
        // The six providers are untyped. typed() changes only their static type, so a mismatch
        // surfaces as ClassCastException only when the view model is built.
        inputProfileViewModelProvider = InputProfileViewModelProvider(
            serviceFactoryProvider.typed(),
            miscProvider.typed(),
            viewProvider.typed(),
            jsonMapperProvider.typed(),
            contactsProvider.typed(),
            patchProvider.typed(),
        )

        // The address form view model gets two wrappers over the same unmemoized address
        // repository factory.
        val addressListProvider = ViewModelProviderFactory(addressRepositoryFactory, 8)
        val addressMapperProvider = MapperFactory(addressRepositoryFactory, 12)
        addressFormViewModelProvider = AddressFormViewModelProvider(addressListProvider, addressMapperProvider, 6)

        // Yields the auth component's OkHttpClient. Both the location chain and the map chain
        // start from it.
        val headerProvider = SessionStoreImpl(authComponent)
        // ClientFactory and RemoteServiceFactory are both import aliases of
        // app.tracking.ServiceProviderFactory. So this line and the tokenProvider2 line build two
        // instances of one class from the same client and URL config.
        val featureProvider = ClientFactory(headerProvider, urlConfigProvider, 1)
        val booknowProvider = PlacesFactory(featureProvider, 4)
        val networkProvider = PlaceMapperFactory.InstanceHolder.INSTANCE
        // AddressFormViewModelProvider is reused here as one link of the LocationViewModel chain,
        // paired with the place mapper holder instead of address providers.
        val builderProvider = AddressFormViewModelProvider(booknowProvider, networkProvider, 5)
        val serviceGeoProvider = ScopedServiceProvider(builderProvider, 10)
        // Registered for LocationViewModel in createViewModelFactory.
        referralViewModelProvider = ViewModelProviderFactory(serviceGeoProvider, 7)

        val tokenProvider2 = RemoteServiceFactory(headerProvider, urlConfigProvider, 7)
        val serviceProvider2 = ScopedServiceProvider(tokenProvider2, 9)
        // A third ServiceProviderFactory instance, over the scoped service and the user store.
        // Three of the map view model's four inputs are built on it.
        val contextProvider = RemoteServiceFactory(serviceProvider2, authTokenProvider, 6)
        val apiServiceProvider = DatabaseProvider(contextProvider, 11)
        val serviceGeoProvider2 = TokenFactory(contextProvider, 8)
        // Yields the app component's context for the map view model's config input.
        val repositoryProvider2 = MapConfigProvider(appComponent)
        val configProvider = ScopedServiceProvider(repositoryProvider2, 8)
        val locationProvider = PlacesFactory(contextProvider, 5)
        // Registered for MapViewModel in createViewModelFactory.
        mapViewModelProvider = MapViewModelFactory(apiServiceProvider.typed(), serviceGeoProvider2.typed(), configProvider.typed(), locationProvider.typed())

        // Reuses the CAS repository factory from the input-profile chain.
        val finalServiceProvider = CasUseCaseFactory(repositoryProvider, 10)
        // KeyToggleUseCase yields getSessionClearer() and DefaultBenefitUiType yields
        // getMelleNexClearer(), both from storage.
        val keyToggleUseCase = KeyToggleUseCase(storageComponent)
        val defaultBenefit = DefaultBenefitUiType(storageComponent)
        // Registered for DeleteProfileViewModel in createViewModelFactory.
        locationViewModelProvider = LocalDataSourceFactory(finalServiceProvider, keyToggleUseCase, defaultBenefit, 1)
    }

    /**
     * Each call builds a new six-entry map and a new ViewModelFactory, but the providers in it are
     * the same field instances every time.
     */
    fun createViewModelFactory(): ViewModelFactory {
        val providerMap = mapOf<Class<*>, Provider<*>>(
            AllAddressesViewModel::class.java to addressUseCaseFactory,
            InputProfileViewModel::class.java to inputProfileViewModelProvider,
            AddressFormViewModel::class.java to addressFormViewModelProvider,
            LocationViewModel::class.java to referralViewModelProvider,
            MapViewModel::class.java to mapViewModelProvider,
            DeleteProfileViewModel::class.java to locationViewModelProvider,
        )
        // The cast is unchecked and erased at runtime. A provider that yields something other than
        // a ViewModel fails only when the factory uses it.
        return ViewModelFactory(providerMap as Map<Class<out ViewModel>, Provider<ViewModel>>)
    }

    /**
     * Sets the delete-profile screen's remote config, analytics tracker and a new view model
     * factory.
     */
    fun inject(activity: DeleteProfileActivity) {
        // Remote config is checked first, so a null value throws before anything is assigned.
        val remoteConfig = featureModule.remoteConfig()
        requireNotNull(remoteConfig)
        activity.remoteConfig = remoteConfig
        activity.viewModelFactory = createViewModelFactory()
        // A null tracker throws IllegalArgumentException only after remoteConfig and
        // viewModelFactory are already set on the activity.
        val analyticsTracker = sessionModule.getAnalyticsTracker()
        requireNotNull(analyticsTracker)
        activity.belvotraEventAnalytics = analyticsTracker
    }

    /**
     * This builds a fresh BriteRiaRepository on each call, so the saver and the fetcher from
     * getBriteRiaFetcher never share a repository. A missing cart API or user store throws
     * IllegalArgumentException.
     */
    override fun getBriteRiaSaver(): BriteRiaSaverImpl {
        // Both the leader API and the user store are read fresh from the parent components on each
        // call.
        val leaderApi = coreModule.getLeaderApi()
        requireNotNull(leaderApi)
        val userStore = appModule.getUserStore()
        requireNotNull(userStore)
        val repository = BriteRiaRepository(leaderApi, userStore)
        return BriteRiaSaverImpl(repository)
    }

    /**
     * Mirrors getBriteRiaSaver with its own new BriteRiaRepository. The same null checks throw
     * IllegalArgumentException.
     */
    override fun getBriteRiaFetcher(): BriteRiaFetcherImpl {
        val leaderApi = coreModule.getLeaderApi()
        requireNotNull(leaderApi)
        val userStore = appModule.getUserStore()
        requireNotNull(userStore)
        val repository = BriteRiaRepository(leaderApi, userStore)
        return BriteRiaFetcherImpl(repository)
    }

    /**
     * Each call creates a new IdentityService on the home component's Retrofit and a new mapper
     * with a new DispatcherProviderImpl.
     */
    override fun getIdentityHolder(): IdentityHolder {
        val retrofit = coreModule.getRetrofit()
        requireNotNull(retrofit)
        val api = retrofit.create(IdentityService::class.java)
        require(api != null)
        val mapper = IdentityResponseMapper(DispatcherProviderImpl())
        val repository = IdentityRepository(api, mapper)
        return IdentityHolder(repository)
    }

    /**
     * Each call returns a new FusedLocationSource over the app context.
     */
    override fun getFusedLocationSource(): FusedLocationSource {
        val context = contextModule.getContext()
        requireNotNull(context)
        return FusedLocationSource(context)
    }

    /**
     * The login screens ask for this before any leader is stored: it gets a repository of its own,
     * while getProfileUseCase and getUserProfileRepository share the memoized one.
     */
    override fun getReferralIdentityUseCase(): GetReferralIdentityUseCase =
        GetReferralIdentityUseCase(referralRepositoryProvider.get() as UserProfileRepository)

    /**
     * Each call wraps the home component's user API in a new repository.
     */
    override fun getUserPhoneNumberFetcher(): UserPhoneNumberFetcherImpl {
        val userApi = coreModule.getUserApi()
        requireNotNull(userApi)
        return UserPhoneNumberFetcherImpl(UserPhoneNumberRepositoryImpl(userApi))
    }

    /**
     * Builds a new Retrofit from the env settings' apiHost and the auth OkHttpClient on each call,
     * then a new repository and mapper.
     */
    override fun getLocationDataSource(): LocationDataSourceImpl {
        val okHttpClient = httpModule.getOkHttpClient()
        requireNotNull(okHttpClient)
        val config = urlModule.getSettingsStore()
        requireNotNull(config)
        val retrofit = createRetrofit(config.apiHost, okHttpClient)
        val api = retrofit.create(LocationService::class.java)
        require(api != null)
        val mapper = LocationResponseMapper(DispatcherProviderImpl())
        val repository = LocationRepositoryImpl(api, mapper)
        return LocationDataSourceImpl(repository)
    }

    override fun getUserDataSource(): UserDataSourceImpl =
        UserDataSourceImpl(userRepositoryProvider.get())

    /**
     * getPoiLookup, getPoiDataSource and getPlaceSearch each call createPoiRepository, so no two
     * of them share a repository or a Retrofit instance.
     */
    override fun getPoiLookup(): PoiLookupImpl =
        PoiLookupImpl(createPoiRepository())

    override fun getPatchProfileUseCase(): PatchCustomerProfileUseCaseImpl =
        createPatchProfileUseCase()

    /**
     * getAddressFetcher and getAddressDataSource each get a new AddressRepositoryImpl, though its
     * mappers are the memoized ones.
     */
    override fun getAddressFetcher(): AddressFetcherImpl =
        AddressFetcherImpl(createAddressRepository())

    /**
     * Reads the user store directly rather than through authTokenProvider.
     */
    override fun getPreferenceMsaEnabled(): PreferenceMsaEnabled {
        val userStore = appModule.getUserStore()
        requireNotNull(userStore)
        return PreferenceMsaEnabled(userStore)
    }

    override fun getCustomerProfileSource(): CustomerProfileSourceImpl =
        CustomerProfileSourceImpl(createCasRepository())

    /**
     * Each call wraps the current remote config. A null value throws IllegalArgumentException.
     */
    override fun getKtpVerificationStatus(): KtpVerificationStatus {
        val remoteConfig = featureModule.remoteConfig()
        requireNotNull(remoteConfig)
        return KtpVerificationStatus(remoteConfig)
    }

    override fun getCustomerIdentitySource(): CustomerIdentitySourceImpl =
        CustomerIdentitySourceImpl(createCasRepository())

    override fun getPoiDataSource(): PoiDataSourceImpl =
        PoiDataSourceImpl(createPoiRepository())

    override fun getProfileUseCase(): GetProfileUseCaseImpl =
        GetProfileUseCaseImpl(userProfileRepositoryProvider.get())

    override fun getAddressDataSource(): AddressDataSourceImpl =
        AddressDataSourceImpl(createAddressRepository())

    override fun getPlaceSearch(): PlaceSearchImpl =
        PlaceSearchImpl(createPoiRepository())

    override fun getPreferenceRepository(): PreferenceRepository =
        profileUseCaseProvider.get()

    /**
     * Has no dependencies, and each call returns a new mapper.
     */
    override fun getBriteRiaDataMapper(): BriteRiaDataMapper =
        BriteRiaDataMapper()

    override fun getUserProfileRepository(): UserProfileRepository =
        userProfileRepositoryProvider.get()

    /**
     * Throws IllegalArgumentException if the home user API or the profile API is null.
     */
    fun createAddressRepository(): AddressRepositoryImpl {
        val api = coreModule.getUserApi()
        requireNotNull(api)
        val provider = (dataModule as UserDataModule).profileApiProvider
        val profileApi = provider.get()
        requireNotNull(profileApi)
        // The memoized providers return the same mapper instances on every call, unlike the
        // repository itself.
        val allAddressMapper = allAddressMapperProvider.get()
        val addressRequestMapper = addressRequestMapperProvider.get()
        return AddressRepositoryImpl(api, profileApi, allAddressMapper, addressRequestMapper)
    }

    /**
     * A new repository and new mappers are created on each call, so getCustomerProfileSource,
     * getCustomerIdentitySource and createPatchProfileUseCase each get their own CasRepositoryImpl.
     */
    fun createCasRepository(): CasRepositoryImpl {
        // Casts to UserDataModule; any other UserDataComponent throws ClassCastException here.
        val provider = (dataModule as UserDataModule).profileApiProvider
        val profileApi = provider.get()
        requireNotNull(profileApi)
        // The mappers are new on each call. typed() adjusts only their static generic types.
        return CasRepositoryImpl(profileApi, ProfileMapper(0).typed(), DtoMapper(4).typed(), DeleteProfileResponseMapper().typed())
    }

    fun createPoiRepository(): POIRepositoryImpl {
        val client = httpModule.getOkHttpClient()
        requireNotNull(client)
        val config = urlModule.getSettingsStore()
        requireNotNull(config)
        // The POI service takes its base URL from the settings' theme value, while getLocationDataSource
        // builds from apiHost. Both use the auth client. A new Retrofit instance is built on every
        // call.
        val retrofit = createRetrofit(config.theme, client)
        val retrofitInstance = retrofit.create(CartographyService::class.java)
        require(retrofitInstance != null)
        // The user store is read last, so when it is null the call throws after the Retrofit
        // service has already been built.
        val preferenceStore = appModule.getUserStore()
        requireNotNull(preferenceStore)
        return POIRepositoryImpl(retrofitInstance, preferenceStore)
    }

    /**
     * Pairs a new CAS repository with the shared PreferenceRepository and the current user store.
     * getPatchProfileUseCase simply delegates here.
     */
    fun createPatchProfileUseCase(): PatchCustomerProfileUseCaseImpl {
        val repository = createCasRepository()
        val useCase = profileUseCaseProvider.get()
        val preference = appModule.getUserStore()
        requireNotNull(preference)
        return PatchCustomerProfileUseCaseImpl(repository, useCase, preference)
    }

    /**
     * None of these nested providers caches its value, and each reads its component again on every
     * get(). Memoization happens only where init wraps a provider in DoubleCheck.
     */
    class DefaultBenefitUiType(component: StorageComponent) : Provider<Any> {
        @JvmField val component: StorageDependencies = component

        override fun get(): Any {
            val defaultBenefit = component.getMelleNexClearer()
            requireNotNull(defaultBenefit)
            return defaultBenefit
        }
    }

    /**
     * Yields the storage component's getSessionClearer() value for the DeleteProfileViewModel
     * chain.
     */
    class KeyToggleUseCase(component: StorageComponent) : Provider<Any> {
        @JvmField val component: StorageDependencies = component

        override fun get(): Any {
            val keyToggle = component.getSessionClearer()
            requireNotNull(keyToggle)
            return keyToggle
        }
    }

    /**
     * Yields the app context for the map view model chain.
     */
    class MapConfigProvider(component: ApplicationComponent) : Provider<Any> {
        @JvmField val component: ApplicationDependencies = component

        override fun get(): Any {
            val context = component.getContext()
            requireNotNull(context)
            return context
        }
    }

    /**
     * Yields the auth component's OkHttpClient for the location and map chains.
     */
    class SessionStoreImpl(component: AuthComponent) : Provider<Any> {
        @JvmField val component: AuthComponent = component

        override fun get(): Any {
            val okHttpClient = component.getOkHttpClient()
            requireNotNull(okHttpClient)
            return okHttpClient
        }
    }

    /**
     * Yields the remote config for the input-profile chain.
     */
    class RemoteConfigProvider(component: RemoteConfigModule.RemoteConfigComponent) : Provider<Any> {
        @JvmField val component: RemoteConfigDependencies = component

        override fun get(): Any {
            val preferences = component.remoteConfig()
            requireNotNull(preferences)
            return preferences
        }
    }

    class PhoneContactsProvider(component: FraudProvider) : Provider<Any> {
        @JvmField val component: FraudProvider = component

        override fun get(): Any {
            // Casts to FraudComponentImpl, the alias of FraudDetectionRepository, and reads its
            // repository provider. Any other FraudProvider throws ClassCastException.
            val status = (component as FraudComponentImpl).repository.get()
            requireNotNull(status)
            return status
        }
    }

    class PhoneNumberProvider(component: UserDataComponent) : Provider<Any> {
        @JvmField val component: UserDataComponent = component

        override fun get(): Any {
            // Any UserDataComponent that is not a UserDataModule throws ClassCastException here.
            val profileApi = (component as UserDataModule).profileApiProvider.get()
            requireNotNull(profileApi)
            return profileApi
        }
    }

    /**
     * Yields the home user API. The memoized UserRepository and the address repository factory
     * both read it.
     */
    class AddressApiProvider(component: HomeComponentApi) : Provider<Any> {
        @JvmField val component: HomeComponentApi = component

        override fun get(): Any {
            val addressApi = component.getUserApi()
            requireNotNull(addressApi)
            return addressApi
        }
    }

    /**
     * Yields the storage component's BriteRiaDao for the memoized PreferenceRepository.
     */
    class ContextHolderProvider(component: StorageComponent) : Provider<Any> {
        @JvmField val component: StorageDependencies = component

        override fun get(): Any {
            val contextHolder = component.getBriteRiaDao()
            requireNotNull(contextHolder)
            return contextHolder
        }
    }

    /**
     * Yields the app component's dispatcher provider, not a JSON mapper.
     */
    class JsonMapperProvider(component: ApplicationComponent) : Provider<Any> {
        @JvmField val component: ApplicationDependencies = component

        override fun get(): Any {
            val jsonMapper = component.getDispatcherProvider()
            requireNotNull(jsonMapper)
            return jsonMapper
        }
    }

    /**
     * Yields the storage settings store. This differs from UrlConfigProvider, which reads the env
     * component's settings store.
     */
    class SessionTokenProvider(component: StorageComponent) : Provider<Any> {
        @JvmField val component: StorageDependencies = component

        override fun get(): Any {
            val sessionToken = component.getSettingsStore()
            requireNotNull(sessionToken)
            return sessionToken
        }
    }

    /**
     * This yields the storage component's user store. getPreferenceMsaEnabled, createPoiRepository and
     * createPatchProfileUseCase read the same store directly.
     */
    class AuthTokenProvider(component: StorageComponent) : Provider<Any> {
        @JvmField val component: StorageDependencies = component

        override fun get(): Any {
            val userStore = component.getUserStore()
            requireNotNull(userStore)
            return userStore
        }
    }

    /**
     * Yields the storage component's session preferences for the chain feeding
     * AuthRetrofitProvider.
     */
    class LocalStoreProvider(component: StorageComponent) : Provider<Any> {
        @JvmField val component: StorageDependencies = component

        override fun get(): Any {
            val localStore = component.getSessionPreferences()
            requireNotNull(localStore)
            return localStore
        }
    }

    /**
     * Yields the env settings store for AuthRetrofitProvider and both ServiceProviderFactory
     * instances.
     */
    class UrlConfigProvider(component: EnvComponent) : Provider<Any> {
        @JvmField val component: EnvDependencies = component

        override fun get(): Any {
            val urlConfig = component.getSettingsStore()
            requireNotNull(urlConfig)
            return urlConfig
        }
    }

    /**
     * Yields apiClient() from the ServiceProvider constructor argument.
     */
    class HttpClientProvider(component: ServiceProvider) : Provider<Any> {
        @JvmField val component: ServiceProvider = component

        override fun get(): Any {
            val okHttpClient = component.apiClient()
            requireNotNull(okHttpClient)
            return okHttpClient
        }
    }

    /**
     * Yields the home component's Retrofit for NetworkClientProvider.
     */
    class RetrofitProvider(component: HomeComponentApi) : Provider<Any> {
        @JvmField val component: HomeComponentApi = component

        override fun get(): Any {
            val retrofit = component.getRetrofit()
            requireNotNull(retrofit)
            return retrofit
        }
    }

    /**
     * Yields the home leader API for the referral repository provider.
     */
    class ApiClientProvider(component: HomeComponentApi) : Provider<Any> {
        @JvmField val component: HomeComponentApi = component

        override fun get(): Any {
            val leaderApi = component.getLeaderApi()
            requireNotNull(leaderApi)
            return leaderApi
        }
    }
}

/** The providers and mappers here are untyped merged factories; each is read as the type its user takes. */
@Suppress("UNCHECKED_CAST")
private fun <T> Provider<*>.typed(): Provider<T> = this as Provider<T>

/**
 * Like the Provider version, this cast is erased and checks nothing at runtime, so a mismatched
 * mapper fails only when it is used.
 */
@Suppress("UNCHECKED_CAST")
private fun <I, O> Mapper<*, *>.typed(): Mapper<I, O> = this as Mapper<I, O>
