package app.productdetail.config

import id.belvotra.product_review.domain.models.ShareToFeedInfoContent

// A remote-config value read on each call; its provider reads the key from RemoteConfig.
interface ShareFeedContentSupplier {
    operator fun invoke(): ShareToFeedInfoContent
}
