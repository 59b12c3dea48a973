/*
 * Reads the remote config boolean "matchmaking_skip_photo" afresh on each invocation.
 */
package app.matchmaking

import config.RemoteConfig

class MatchmakingSkipPhotoFlag(private val remoteConfig: RemoteConfig) : SkipPhotoFlag {

    override fun invoke(): Boolean {
        return remoteConfig.getBoolean("matchmaking_skip_photo")
    }

}
