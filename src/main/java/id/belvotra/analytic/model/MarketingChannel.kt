/*
 * Represents where a marketing-driven action came from as a closed set of cases, each passing one
 * fixed SourceMarketingChannel constant to the base constructor. Callers use
 * generateEventAnalyticsProperties to turn a case into a flat string map for an analytics event.
 * Every map has a "source" key holding the channel's label, plus whatever identifiers that case
 * carries.
 */
package id.belvotra.analytic.model

sealed class MarketingChannel(val sourceChannel: SourceMarketingChannel) {

    /**
     * Each call builds a new map whose keys are snake_case property names and whose values come
     * from the case's constructor fields.
     */
    abstract fun generateEventAnalyticsProperties(): Map<String, String>

    data class Post(val postId: String) :
        MarketingChannel(sourceChannel = SourceMarketingChannel.POST) {
        override fun generateEventAnalyticsProperties(): Map<String, String> {
            return mapOf(
                "source" to sourceChannel.value,
                "post_id" to postId
            )
        }
    }

    data class InboxNotification(val inboxId: String) :
        MarketingChannel(sourceChannel = SourceMarketingChannel.INBOX_NOTIFICATION) {
        override fun generateEventAnalyticsProperties(): Map<String, String> {
            return mapOf(
                "source" to sourceChannel.value,
                "inbox_id" to inboxId
            )
        }
    }

    /**
     * This case gives three entries: source "Push Notification", title and deeplink.
     */
    data class PushNotification(val title: String, val deeplink: String) :
        MarketingChannel(sourceChannel = SourceMarketingChannel.PUSH_NOTIFICATION) {
        override fun generateEventAnalyticsProperties(): Map<String, String> {
            return mapOf(
                "source" to sourceChannel.value,
                "title" to title,
                "deeplink" to deeplink
            )
        }
    }

    data class Banner(val campaignId: String) :
        MarketingChannel(sourceChannel = SourceMarketingChannel.BANNER) {
        override fun generateEventAnalyticsProperties(): Map<String, String> {
            return mapOf(
                "source" to sourceChannel.value,
                "campaign_id" to campaignId
            )
        }
    }

    data class Tile(val tileId: String) :
        MarketingChannel(sourceChannel = SourceMarketingChannel.TILE) {
        override fun generateEventAnalyticsProperties(): Map<String, String> {
            return mapOf(
                "source" to sourceChannel.value,
                "tile_id" to tileId
            )
        }
    }

    /**
     * A plain class with no fields, so two instances are not equal; its map holds only source
     * "Create Post".
     */
    class CreatePost :
        MarketingChannel(sourceChannel = SourceMarketingChannel.CREATE_POST) {
        override fun generateEventAnalyticsProperties(): Map<String, String> {
            return mapOf(
                "source" to sourceChannel.value
            )
        }
    }

}
