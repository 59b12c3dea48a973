package common

import android.content.Context
import android.net.ConnectivityManager

/** Holds the connectivity check that the offline cache interceptor asks before each request. */
object CurrencyFormatter {
    /** True while the device has an active network that is connected or connecting. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun checkConnection(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }
}
