/*
 * Builds the app's GarveroComponent graph on first request and caches it in this object, along
 * with the finance AppComponent and a LorlaVikProvider. getComponent first returns the cached
 * graph if one exists. Otherwise it fills shared static holders in order: remote config, env,
 * local storage, config and the LorlaVik provider. Each holder is created only when null, so later
 * calls reuse it. Every other part comes from holder getters or is built fresh, and the finished
 * graph is stored in component.
 */
package app.di14

import android.content.Context
import app.common.ComponentProvider
import app.component2.AppComponent
import pelvaro.GarveroComponent
import pelvaro.GarveroComponentApi
import app.chat.di.ContextHolder
import app.lorlavik.LorlaVikProvider
import config.ConfigComponent
import env.EnvComponent
import app.diffing.BenefitUiType
import app.voucher.di.VoucherRepositoryImpl
import app.logging.componentOf
import app.logging.getAuthComponent
import app.logging.getProfileComponent
import app.logging.mainComponent
import app.util4.AppUtils as CoreComponents
import app.support.AppUtils as DataStoreModule
import format.CurrencyFormatter as LocalStorageComponents
import app.logging.ViewUtils as MainComponents
import app.util.AppUtils as ProfileComponents
import app.prefs.AppUtils as PrefsAppUtils
import app.remoteconfig.RemoteConfigModule
import di.providers.AppContextHolder as LocalStorageModule
import factory.CollectionRepositoryFactory
import matchmaking.ViewModelScopeKt
import missiondi.MissionComponent
import service.ServiceModule
import app.dispatch.DispatcherProviderImpl
import state.StateComponent
import storage.StorageComponent
import verification.VerificationComponent

/**
 * Acts as a process-wide holder, so every caller shares the same cached components through its
 * fields.
 */
object AppComponents {

    /**
     * Written only at the end of getComponent. While it is non-null, getComponent returns it
     * directly and ignores its context argument and any later changes to the static holders.
     */
    @JvmField
    var component: GarveroComponent? = null

    /** The Garvero screens' holder under the name some of them take it by: this object itself. */
    val instance: AppComponents
        get() = this

    /** The session component (app.component2.AppComponent) of the Garvero and point graphs, built once. */
    @JvmField
    var financeComponent: AppComponent? = null

    /**
     * Filled once inside getComponent and read nowhere else. It stays private because callers
     * reach it only through the built graph.
     */
    private var lorlaVikDaggerComponent: LorlaVikProvider? = null

    /**
     * Returns the cached AppComponent when present, so the context only matters on the first call.
     * getComponent also goes through here, so an AppComponent obtained earlier by a screen becomes
     * the one placed into the Garvero graph.
     */
    @JvmStatic
    fun getFinanceComponent(context: Context): AppComponent = financeComponent ?: AppComponent(
        ViewModelScopeKt(),
        BenefitUiType(),
        MainComponents.getAuthComponent(context),
        LocalStorageComponents.getLocalStorageComponent(context),
        ComponentProvider.provideEnvComponent()
    ).also { financeComponent = it }

    /** [getComponent] in the typed form some screens call, getComponent<GarveroComponent>(context). */
    @JvmName("getTypedComponent")
    @Suppress("UNCHECKED_CAST")
    fun <T : GarveroComponentApi> getComponent(context: Context): T = getComponent(context) as T

    // Builds the app component once and caches it; shared sub-components are created on first use.
    @JvmStatic
    fun getComponent(context: Context): GarveroComponent {
        // The field is copied into a local so the null check and the return use the same value.
        val cached = component
        if (cached != null) {
            return cached
        }
        // Env is built on the remote config holder, creating it first if needed, so env and the
        // config component share one remote config instance.
        if (CoreComponents.envComponent == null) {
            if (CoreComponents.remoteConfigComponent == null) {
                CoreComponents.remoteConfigComponent = RemoteConfigModule.create()
            }
            // The elvis throw turns the nullable holder into a non-null local, and any failure is
            // reported under the holder's name.
            val remoteConfigComponent = CoreComponents.remoteConfigComponent
                ?: throw UninitializedPropertyAccessException("remoteConfigComponent")
            CoreComponents.envComponent = EnvComponent(ComponentProvider(), remoteConfigComponent)
        }
        val envComponent = CoreComponents.envComponent
            ?: throw UninitializedPropertyAccessException("envComponent")
        // mainComponent is never created here. If it has not been set beforehand, getComponent
        // throws and nothing is cached.
        val mainComponent = MainComponents.mainComponent
            ?: throw UninitializedPropertyAccessException("mainComponent")
        val networkComponent = CoreComponents.getAnalyticsComponent(context)
        // Local storage is created once from a fresh PrefsAppUtils, a context holder and a
        // DataStoreModule, then reused by later calls and by the LorlaVik provider below.
        if (LocalStorageComponents.localStorageComponent == null) {
            LocalStorageComponents.localStorageComponent =
                StorageComponent(PrefsAppUtils(), LocalStorageModule(context), DataStoreModule())
        }
        val localStorageComponent = LocalStorageComponents.localStorageComponent
            ?: throw UninitializedPropertyAccessException("localStorageComponent")
        // Its dataModule is passed separately further down as loanComponent.
        val sessionComponent = MainComponents.getProfileComponent(context)
        // Built once and kept in PrefsAppUtils.configComponent for later calls.
        if (PrefsAppUtils.configComponent == null) {
            val featureNetworkComponent = CoreComponents.getAnalyticsComponent(context)
            if (CoreComponents.remoteConfigComponent == null) {
                CoreComponents.remoteConfigComponent = RemoteConfigModule.create()
            }
            val featureRemoteConfig = CoreComponents.remoteConfigComponent
                ?: throw UninitializedPropertyAccessException("remoteConfigComponent")
            // The config component pairs its own analytics component lookup with the shared remote
            // config.
            PrefsAppUtils.configComponent = ConfigComponent(featureNetworkComponent, featureRemoteConfig)
        }
        val remoteFeatureComponent = PrefsAppUtils.configComponent
            ?: throw UninitializedPropertyAccessException("configComponent")
        // Built once in its holder on the shared remote config, storage, auth, analytics, env,
        // application and profile components.
        val configStorageComponent = MainComponents.componentOf(context)
        // Remote config is still null here if envComponent, PrefsAppUtils.configComponent and the
        // config storage were all cached before this call.
        if (CoreComponents.remoteConfigComponent == null) {
            CoreComponents.remoteConfigComponent = RemoteConfigModule.create()
        }
        val remoteConfigComponent = CoreComponents.remoteConfigComponent
            ?: throw UninitializedPropertyAccessException("remoteConfigComponent")
        // These getters take the context and are called on every uncached build, and userComponent
        // is reused for the mission graph and the state factory below.
        val profileComponent = ProfileComponents.getProductReviewComponent(context)
        val userComponent = MainComponents.getAuthComponent(context)
        // The session token source is the mission graph's task event use case.
        val missionComponent = MissionComponent(userComponent, localStorageComponent, remoteConfigComponent, envComponent)
        // Passes a bound reference to the provider's get, so the use case is fetched when
        // VerificationComponent invokes it, not at this line.
        val homeComponent = VerificationComponent(missionComponent.postMissionTaskEventUseCaseProvider::get)
        val cartComponent = DataStoreModule.getNetworkServiceComponent(context)
        val financeComponent = getFinanceComponent(context)
        // The social product module that holds the product review eligibility use case.
        val productComponent = ServiceModule(cartComponent.retrofit, remoteConfigComponent.remoteConfig(), DispatcherProviderImpl())
        val paymentComponent = DataStoreModule.getAppComponent(context)
        // Built fresh on each uncached build, from the voucher API and analytics components.
        val transactionComponent = VoucherRepositoryImpl(
            CoreComponents.getVoucherApiComponent(context),
            CoreComponents.getAnalyticsComponent(context)
        )
        // Cached in this holder. It needs the user component and local storage, and local
        // storage is created again if absent.
        if (lorlaVikDaggerComponent == null) {
            val lorlaVikModule = ContextHolder(context)
            val garveroUserComponent = MainComponents.getAuthComponent(context)
            // The same null check as above, so this block still has storage if the holder was
            // cleared in between.
            if (LocalStorageComponents.localStorageComponent == null) {
                LocalStorageComponents.localStorageComponent =
                    StorageComponent(PrefsAppUtils(), LocalStorageModule(context), DataStoreModule())
            }
            val garveroStorage = LocalStorageComponents.localStorageComponent
                ?: throw UninitializedPropertyAccessException("localStorageComponent")
            lorlaVikDaggerComponent =
                LorlaVikProvider(lorlaVikModule, garveroUserComponent, garveroStorage)
        }
        val lorlaVikComponent = lorlaVikDaggerComponent
            ?: throw UninitializedPropertyAccessException("lorlaVikDaggerComponent")
        val notificationComponent = DataStoreModule.getSessionComponent(context)
        val orderComponent = ComponentProvider.provideGarveroApi(context)
        // Taken from the profile component fetched earlier, not looked up again.
        val loanComponent = sessionComponent.dataModule
        // The state repository is the catalog collection use case on the auth client.
        val authComponent = StateComponent(CollectionRepositoryFactory(userComponent, remoteConfigComponent)::get)
        // Arguments are positional, so their order must match GarveroComponent's constructor.
        // Because component is assigned only after construction, a throw anywhere above leaves it
        // null. The next call then retries and reuses every holder already filled, for example env
        // and local storage.
        return GarveroComponent(
            envComponent,
            mainComponent,
            networkComponent,
            localStorageComponent,
            sessionComponent,
            remoteFeatureComponent,
            configStorageComponent,
            remoteConfigComponent,
            profileComponent,
            userComponent,
            homeComponent,
            cartComponent,
            financeComponent,
            productComponent,
            paymentComponent,
            transactionComponent,
            lorlaVikComponent,
            notificationComponent,
            orderComponent,
            loanComponent,
            authComponent
        ).also { newComponent ->
            this.component = newComponent
        }
    }
}
