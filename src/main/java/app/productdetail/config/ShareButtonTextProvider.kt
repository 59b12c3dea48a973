/*
 * Returns the product detail share button label straight from remote config, with no fallback of
 * its own.
 */
package app.productdetail.config

import config.RemoteConfig

class ShareButtonTextProvider(
    private val remoteConfig: RemoteConfig
) : ShareButtonTextSupplier {

    override fun invoke(): String {
        return remoteConfig.getString(PARAM_PDP_SHARE_BUTTON_TEXT)
    }

    companion object {
        const val PARAM_PDP_SHARE_BUTTON_TEXT = "pdp_share_button_text"
    }
}
