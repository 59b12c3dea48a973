/*
 * Reads the whitelisted hosts from a remote-config string and parses it with Moshi as a JSON list
 * of strings. A new Moshi instance is built on every call.
 */
package app.profile3

import com.squareup.moshi.Types
import com.squareup.moshi.Moshi
import config.RemoteConfig
import id.belvotra.toolkit.extension.moshi.addAdapters
import java.io.IOException

class WebViewWhitelistProvider(@JvmField val remoteConfig: RemoteConfig) : WhitelistedHostsProvider {
    @Throws(IOException::class)
    override fun invoke(): List<String> {
        val json = remoteConfig.getString("webview_auth_token_provider_whitelisted_hosts")
        val moshi = Moshi.Builder().apply { addAdapters() }.build()
        val type = Types.newParameterizedType(MutableList::class.java, String::class.java)
        val adapter =
                moshi.adapter<List<String>>(
                        type
                )
        // A JSON null gives an empty list; malformed text makes fromJson throw instead.
        return adapter.fromJson(json) ?: emptyList()
    }
}
