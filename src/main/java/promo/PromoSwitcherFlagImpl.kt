/*
 * Condition that reads the promo period switcher visibility flag from remote config on each
 * invocation.
 */
package promo

import config.RemoteConfig

class PromoSwitcherFlagImpl(private val remoteConfig: RemoteConfig) : Condition {
    override fun invoke(): Boolean {
        return remoteConfig.getBoolean("is_upcoming_promo_period_switcher_visible")
    }
}
