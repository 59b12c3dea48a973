package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.analytics.Analytics
import app.analytics.insider.InsiderEventTracker
import app.network.NetworkTypeProvider
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The analytics component's network bindings, chosen by [id]: 0 gives the device's network type
 * from a Context, 1 the Insider tracker over an Analytics.
 */
class NetworkProviderFactory(
    private val provider: Provider<*>,
    private val id: Int,
) : Factory<Any> {

    override fun get(): Any = when (id) {
        0 -> {
            val context = provider.get() as Context
            object : NetworkTypeProvider {
                // "wifi", "cellular", "ethernet", "other", or "none" without an active network.
                override fun getNetworkType(): String {
                    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "none"
                    return when {
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
                        else -> "other"
                    }
                }
            }
        }
        else -> InsiderEventTracker(provider.get() as Analytics)
    }
}
