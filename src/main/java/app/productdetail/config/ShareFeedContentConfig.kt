package app.productdetail.config

import com.squareup.moshi.Moshi
import config.RemoteConfig
import id.belvotra.product_review.domain.models.ShareToFeedInfoContent
import id.belvotra.toolkit.extension.moshi.addAdapters

class ShareFeedContentConfig(private val remoteConfig: RemoteConfig) : ShareFeedContentSupplier {

    /**
     * Re-reads the remote value and builds a fresh Moshi instance on every call; malformed JSON
     * throws inside the try and never reaches the caller.
     */
    override fun invoke(): ShareToFeedInfoContent {
        val json = remoteConfig.getString(PARAM_SHARE_FEED_CONTENT)
        return try {
            Moshi.Builder()
                    .addAdapters()
                    .build()
                    .adapter(ShareToFeedInfoContent::class.java)
                    .fromJson(json)
        } catch (e: Exception) {
            null
            // if parsing fails or yields null, fall back to the default content
        } ?: DEFAULT_REVIEW
    }

    companion object {
        private const val PARAM_SHARE_FEED_CONTENT = "product_review_card_content_on_pdp"
        // default content of the share feed card on PDP
        private val DEFAULT_REVIEW = ShareToFeedInfoContent(
            "",
            ""
        )
    }
}
