/*
 * Returns the remote config Long under achievement_story_duration, read again on each invoke.
 */
package achievement3

import config.RemoteConfig

class StoryDurationProvider(
    private val remoteConfig: RemoteConfig
) : achievement3.TimeProvider {
    override fun invoke(): Long {
        return remoteConfig.getLong("achievement_story_duration")
    }
}
