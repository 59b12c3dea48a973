/*
 * Decides whether this build must update, using a JSON remote-config value that Moshi parses once
 * at construction, and supplies the message to show.
 */
package forceupdate

import com.squareup.moshi.Moshi
import config.RemoteConfig
import id.belvotra.loginregister.data.dto.forceupdate.ForceUpdateConfig
import id.belvotra.toolkit.extension.moshi.addAdapters

class ForceUpdateCheckerImpl(private val remoteConfig: RemoteConfig) : ForceUpdateChecker {
    private var config: ForceUpdateConfig? = null
    private val currentVersionCode = "269002".toInt()

    init {
        // This value is read outside the try, so a failing getString propagates out of the
        // constructor.
        val rawConfig = remoteConfig.getString("force_update_config")
        try {
            config =
                Moshi.Builder().apply {
                    addAdapters()
                }.build().adapter(ForceUpdateConfig::class.java).fromJson(rawConfig)
        } catch (_: Exception) {
            // Without a parsed config no update is forced and the default message is shown.
        }
    }

    override fun isForceUpdateRequired(): Boolean {
        // A minVersion of 270000 is above the built-in 269002 and forces an update. A missing
        // config or a missing minVersion returns false.
        return (config?.minVersion?.toInt()?.let { currentVersionCode < it } ?: false)
    }

    override fun getMessage(): String {
        return config?.message ?: "Sekarang jadi lebih seru. Ada tampilan dan fitur baru buat kamu."
    }
}
