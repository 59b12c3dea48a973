/*
 * Hold four untyped service slots whose contents depend on the constructor used: real services,
 * lazy providers, or scratch collections and pools. With the integer constructor given 2,
 * msaPreferenceManager is an ArrayMap that visit reads as a node-to-dependencies map to produce a
 * dependency-first order. The companion keeps one process-wide instance, created on the first
 * getInstance call.
 */
package app.graph

import android.content.Context
import androidx.constraintlayout.core.SolverVariable
import androidx.collection.ArrayMap
import config.RemoteConfig
import app.livedata.ItemLiveDataSource
import pool.BoundedPool
import app.prefs.PreferenceStore
import provider.ProviderFactory
import pulsa.remote.PulsaDataSource
import pool2.ObjectPool

class ServiceContainer {

    /**
     * Typed Any? because each constructor fills these slots with different kinds of object, so
     * readers must cast.
     */
    var remoteConfig: Any? = null
    var msaPreferenceManager: Any? = null
    var thirdPartyTokenUseCase: Any? = null
    var belvotraPulsaApiRepository: Any? = null

    // 2 sets up the dependency graph state, any other value the solver pools.
    constructor(const: Int) {
        val IMPTANT = const
        when (IMPTANT) {
            2 -> {
                remoteConfig = BoundedPool(10)
                msaPreferenceManager = ArrayMap<Any, Any>()
                thirdPartyTokenUseCase = ArrayList<Any>()
                belvotraPulsaApiRepository = HashSet<Any>()
            }
            else -> {
                remoteConfig = ObjectPool<Any>()
                msaPreferenceManager = ObjectPool<Any>()
                thirdPartyTokenUseCase = ObjectPool<Any>()
                belvotraPulsaApiRepository = arrayOfNulls<SolverVariable>(32)
            }
        }
    }

    constructor(
        remoteConfig: RemoteConfig,
        msaPreferenceManager: PreferenceStore,
        thirdPartyTokenUseCase: ItemLiveDataSource,
        belvotraPulsaApiRepository: PulsaDataSource
    ) {
        this.remoteConfig = remoteConfig
        this.msaPreferenceManager = msaPreferenceManager
        this.thirdPartyTokenUseCase = thirdPartyTokenUseCase
        this.belvotraPulsaApiRepository = belvotraPulsaApiRepository
    }


    constructor(applicationContext: Context, providerFactory: ProviderFactory) {
        // Unwraps to the application context so the providers hold it rather than a possibly
        // shorter-lived context passed in.
        val context = applicationContext.applicationContext
        remoteConfig = TokenProvider(context, providerFactory)
        msaPreferenceManager = PreferenceProvider(context, providerFactory)
        thirdPartyTokenUseCase = KeyToggleUseCase(context, providerFactory)
        belvotraPulsaApiRepository = DefaultBenefitUiType(context, providerFactory)
    }

    // Depth-first walk that appends each node after all of its dependencies.
    fun visit(node: Any?, sorted: ArrayList<Any?>, visiting: HashSet<Any?>) {
        if (sorted.contains(node)) {
            return
        }
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        ((msaPreferenceManager as ArrayMap<Any?, Any?>).getOrDefault(node, null) as ArrayList<*>?)?.forEach {
            visit(it, sorted, visiting)
        }
        visiting.remove(node)
        sorted.add(node)
    }

    companion object {
        @JvmField
        var instance: ServiceContainer? = null

        /**
         * Synchronized lazy creation; once instance is set, later calls return it and ignore their
         * arguments.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, factory: ProviderFactory): ServiceContainer {
            if (instance == null) {
                instance = ServiceContainer(context, factory)
            }
            return instance!!
        }
    }
}
