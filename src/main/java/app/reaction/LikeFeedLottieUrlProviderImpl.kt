/*
 * Invoking it returns the remote-config string under the like_feed_lottie_json_url key.
 */
package app.reaction

import config.RemoteConfig

class LikeFeedLottieUrlProviderImpl(
    private val remoteConfig: RemoteConfig
) : StringProvider {
    override operator fun invoke(): kotlin.String =
        remoteConfig.getString("like_feed_lottie_json_url")
}
