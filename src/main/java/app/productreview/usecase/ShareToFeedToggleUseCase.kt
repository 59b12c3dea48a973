/*
 * Reads the product_review_show_toggle_share_to_feed flag from remote config each time it is
 * invoked.
 */
package app.productreview.usecase

import config.RemoteConfig

class ShareToFeedToggleUseCase(val remoteConfig: RemoteConfig) : ReviewValidator {
    override fun invoke(): Boolean {
        return remoteConfig.getBoolean("product_review_show_toggle_share_to_feed")
    }
}
