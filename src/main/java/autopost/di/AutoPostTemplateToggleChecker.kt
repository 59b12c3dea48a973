/*
 * Reports whether the template toggle is switched on, reading the remote config flag again on
 * every invoke.
 */
package autopost.di

import config.RemoteConfig

internal class AutoPostTemplateToggleChecker(
    private val remoteConfig: RemoteConfig
) : AutoPostTemplateToggleUseCase {
    override fun invoke(): Boolean {
        return remoteConfig.isEnabled("autopost_template_toggle_create_update")
    }
}
