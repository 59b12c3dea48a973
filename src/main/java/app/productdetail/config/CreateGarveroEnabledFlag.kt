/*
 * Reads one remote config boolean on every call and uses it as the on/off switch for the product
 * detail create button.
 */
package app.productdetail.config

import config.RemoteConfig

class CreateGarveroEnabledFlag(
    private val remoteConfig: RemoteConfig
) : CreateGarveroEnabledSupplier {

    override fun invoke(): Boolean {
        return remoteConfig.getBoolean(PARAM_FEATURE_ENABLED)
    }

    companion object {
        private const val PARAM_FEATURE_ENABLED = "pdp_mapanshop_create_garvero_button_enable"
    }
}
