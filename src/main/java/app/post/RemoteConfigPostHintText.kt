/*
 * Supplies post hint text by reading the pdp_post_hint_text remote config string on every call.
 */
package app.post

import config.RemoteConfig

class RemoteConfigPostHintText(
    private val remoteConfig: RemoteConfig
) : PostHintTextSource {
    override fun invoke(): String {
        return remoteConfig.getString("pdp_post_hint_text")
    }
}
