package app.di14

import android.content.Context
import app.common.ComponentProvider
import app.component2.AppComponent
import app.component2.AppComponentApi
import app.components.LorlaVikComponent
import app.components.LorlaVikModule
import app.components.ConfigStorageComponent
import env.EnvComponent
import app.components.RemoteFeatureComponent
import app.components.TransactionComponent
import app.di.ConfigStorageComponents
import app.di.CoreComponents
import app.di.DataStoreModule
import app.di.LocalStorageComponents
import app.di.MainComponents
import app.di.ProfileComponents
import app.di.StorageModule
import app.remoteconfig.RemoteConfigModule
import app.storage.LocalStorageModule
import storage.StorageComponent

object AppComponents {

    /**
     * Null until a getComponent call completes. After that, every call returns this same instance.
     */
    @JvmField
    var component: AppComponent? = null

    // Builds the app component once and caches it; shared sub-components are created on first use.
    @JvmStatic
    fun getComponent(context: Context): AppComponentApi {
        val cached = component
        if (cached != null) {
            return cached
        }
        // envComponent depends on remote config, so remote config is created first if it is still
        // absent.
        if (CoreComponents.envComponent == null) {
            if (CoreComponents.remoteConfigComponent == null) {
                CoreComponents.remoteConfigComponent = RemoteConfigModule.create()
            }
            val remoteConfigComponent = CoreComponents.remoteConfigComponent
                ?: throw UninitializedPropertyAccessException("remoteConfigComponent")
            CoreComponents.envComponent = EnvComponent(ComponentProvider(), remoteConfigComponent)
        }
        val envComponent = CoreComponents.envComponent
            ?: throw UninitializedPropertyAccessException("envComponent")
        // mainComponent is never created here. It must be set before the first call, otherwise
        // this throws.
        val mainComponent = MainComponents.mainComponent
            ?: throw UninitializedPropertyAccessException("mainComponent")
        val networkComponent = CoreComponents.getNetworkComponent(context)
        if (LocalStorageComponents.localStorageComponent == null) {
            LocalStorageComponents.localStorageComponent =
                StorageComponent(StorageModule(), LocalStorageModule(context), DataStoreModule())
        }
        val localStorageComponent = LocalStorageComponents.localStorageComponent
            ?: throw UninitializedPropertyAccessException("localStorageComponent")
        val sessionComponent = MainComponents.getSessionComponent(context)
        // Built once and kept in StorageModule.component for later calls.
        if (StorageModule.component == null) {
            val featureNetworkComponent = CoreComponents.getNetworkComponent(context)
            if (CoreComponents.remoteConfigComponent == null) {
                CoreComponents.remoteConfigComponent = RemoteConfigModule.create()
            }
            val featureRemoteConfig = CoreComponents.remoteConfigComponent
                ?: throw UninitializedPropertyAccessException("remoteConfigComponent")
            StorageModule.component = RemoteFeatureComponent(featureNetworkComponent, featureRemoteConfig)
        }
        val remoteFeatureComponent = StorageModule.component
            ?: throw UninitializedPropertyAccessException("component")
        // Remote config and local storage are each created here if still null, so this block does
        // not depend on the blocks above having run.
        var configStorageComponent = ConfigStorageComponents.component
        if (configStorageComponent == null) {
            if (CoreComponents.remoteConfigComponent == null) {
                CoreComponents.remoteConfigComponent = RemoteConfigModule.create()
            }
            val configRemoteConfig = CoreComponents.remoteConfigComponent
                ?: throw UninitializedPropertyAccessException("remoteConfigComponent")
            if (LocalStorageComponents.localStorageComponent == null) {
                LocalStorageComponents.localStorageComponent =
                    StorageComponent(StorageModule(), LocalStorageModule(context), DataStoreModule())
            }
            val configStorage = LocalStorageComponents.localStorageComponent
                ?: throw UninitializedPropertyAccessException("localStorageComponent")
            configStorageComponent = ConfigStorageComponent(configRemoteConfig, configStorage)
            ConfigStorageComponents.component = configStorageComponent
        }
        // Remote config is still null here if envComponent, StorageModule.component and the config
        // storage were all cached before this call.
        if (CoreComponents.remoteConfigComponent == null) {
            CoreComponents.remoteConfigComponent = RemoteConfigModule.create()
        }
        val remoteConfigComponent = CoreComponents.remoteConfigComponent
            ?: throw UninitializedPropertyAccessException("remoteConfigComponent")
        val profileComponent = ProfileComponents.getProfileComponent(context)
        val userComponent = MainComponents.getUserComponent(context)
        val homeComponent = MainComponents.getHomeComponent(context)
        val cartComponent = DataStoreModule.getCartComponent(context)
        val financeComponent = CoreComponents.getFinanceComponent(context)
        val productComponent = StorageModule.getProductComponent(context)
        val paymentComponent = DataStoreModule.getPaymentComponent(context)
        // Unlike its neighbours, this is built new on every build rather than kept in a shared
        // field.
        val transactionComponent = TransactionComponent(
            CoreComponents.getTransactionModule(context),
            CoreComponents.getNetworkComponent(context)
        )
        // Cached in CoreComponents. It needs the user component and local storage, and local
        // storage is created again if absent.
        if (CoreComponents.lorlaVikDaggerComponent == null) {
            val lorlaVikModule = LorlaVikModule(context, 0)
            val garveroUserComponent = MainComponents.getUserComponent(context)
            if (LocalStorageComponents.localStorageComponent == null) {
                LocalStorageComponents.localStorageComponent =
                    StorageComponent(StorageModule(), LocalStorageModule(context), DataStoreModule())
            }
            val garveroStorage = LocalStorageComponents.localStorageComponent
                ?: throw UninitializedPropertyAccessException("localStorageComponent")
            CoreComponents.lorlaVikDaggerComponent =
                LorlaVikComponent(lorlaVikModule, garveroUserComponent, garveroStorage)
        }
        val lorlaVikComponent = CoreComponents.lorlaVikDaggerComponent
            ?: throw UninitializedPropertyAccessException("lorlaVikDaggerComponent")
        val notificationComponent = DataStoreModule.getNotificationComponent(context)
        val orderComponent = ComponentProvider.getOrderComponent(context)
        val loanComponent = MainComponents.getLoanComponent(context)
        val authComponent = MainComponents.getAuthComponent(context)
        // The result is stored only after every sub-component has been obtained. If any step
        // throws, component stays null and the next call retries, reusing whatever shared
        // sub-components were already cached.
        return AppComponent(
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
