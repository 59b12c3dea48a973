/*
 * Supplies one of three dependencies through Dagger's Factory interface. Each branch casts source
 * to the module type it needs before building its result.
 */
package provider

import androidx.work.WorkManager
import dagger.internal.Factory
import app.json.JsonConverter
import app.logging.ViewUtils
import app.media.files.FileUriProvider
import network.NetworkClientFactory

/**
 * index picks the result: 0 gives WorkManager, 1 gives a new FileUriProvider, and any other value
 * gives the JsonConverter object.
 */
class ProviderFactory(
        val source: Any,
        val index: Int
): Factory<Any> {
    override fun get(): Any {
        when (index) {
            0 -> {
                val appModule = source as com.airbnb.lottie.ApplicationContextModule
                val workManager = WorkManager.getInstance(appModule.applicationContext)
                // Every call with index 0 also passes the WorkManager to ViewUtils.initialize
                // before returning it.
                ViewUtils.initialize(workManager)
                return workManager
            }
            1 -> {
                val appModule = source as com.airbnb.lottie.ApplicationContextModule
                return FileUriProvider(appModule.applicationContext)
            }
            else -> {
                // The cast requires source to be a NetworkClientFactory even though nothing is
                // read from it.
                val appModule = source as NetworkClientFactory
                return JsonConverter
            }
        }
    }
}
