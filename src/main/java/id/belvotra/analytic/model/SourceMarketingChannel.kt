/*
 * Lists the marketing sources, with each constant overriding the abstract value with the readable
 * label that MarketingChannel writes under its "source" analytics key.
 */
package id.belvotra.analytic.model

enum class SourceMarketingChannel {
    POST {
        override val value = "Post"
    },
    INBOX_NOTIFICATION {
        override val value = "Inbox Notification"
    },
    PUSH_NOTIFICATION {
        override val value = "Push Notification"
    },
    BANNER {
        override val value = "Banner"
    },
    TILE {
        override val value = "Tile"
    },
    CREATE_POST {
        override val value = "Create Post"
    };

    abstract val value: String
}
