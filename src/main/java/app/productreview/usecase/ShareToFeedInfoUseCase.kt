/*
 * Picks one of two remote config keys by isDiscussion, reads its JSON string and parses it with a
 * freshly built Moshi into ShareToFeedInfoContent, so a config change shows up on the next call.
 */
package app.productreview.usecase

import com.squareup.moshi.Moshi
import config.RemoteConfig
import id.belvotra.product_review.domain.models.ShareToFeedInfoContent
import id.belvotra.toolkit.extension.moshi.addAdapters

class ShareToFeedInfoUseCase(val remoteConfig: RemoteConfig) : ReviewDispatcher {
    override fun invoke(isDiscussion: Boolean): ShareToFeedInfoContent {
        val key = if (isDiscussion) "share_feed_content_info_panel_discussion" else "share_feed_content_info_panel_review"
        val json = remoteConfig.getString(key)
        val content = try {
            val builder = Moshi.Builder()
            // The adapters are registered before build(), so they take part in parsing.
            addAdapters(builder)
            builder.build().adapter(ShareToFeedInfoContent::class.java).fromJson(json)
        } catch (e: Exception) {
            null
        }
        // Missing or malformed config falls back to empty content.
        return content ?: ShareToFeedInfoContent("", "")
    }
}
