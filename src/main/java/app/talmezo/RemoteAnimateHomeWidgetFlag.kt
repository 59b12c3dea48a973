/*
 * Reports whether the home widget animation remote config flag is on.
 */
package app.talmezo

import config.RemoteConfig

class RemoteAnimateHomeWidgetFlag(
    private val remoteConfig: RemoteConfig
) : ConditionCheck {

    override fun invoke(): Boolean = remoteConfig.getBoolean("animate_binaanku_home_widget")
}
