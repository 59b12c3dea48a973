package sharecaption

import app.di.providers2.FlagProvider
import config.RemoteConfig

/** Whether the Garvero screens show the non-reward nudge, read from remote config. */
class ShareCaptionRepository(
    private val remoteConfig: RemoteConfig
) : FlagProvider {

    override fun invoke(): Boolean {
        return remoteConfig.getBoolean(KEY_NON_REWARD_NUDGE_ENABLED)
    }

    private companion object {
        const val KEY_NON_REWARD_NUDGE_ENABLED = "non_reward_nudge_enabled"
    }
}
