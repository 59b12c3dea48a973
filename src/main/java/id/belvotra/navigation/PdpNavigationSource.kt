/*
 * Enumerates the sources a PDP navigation can be tagged with, with NOT_DEFINED as a fallback
 * value.
 */
package id.belvotra.navigation

enum class PdpNavigationSource {
    DEEPLINK,
    CATALOG,
    PRODUCT_SEARCH,
    HIGHLIGHT,

    KISAHKU_GROUP_ACTIVATED,
    KISAHKU_GROUP_FINISHED,
    PRODUCT_DISCUSSION,
    PRODUCT_REVIEW,
    DISCUSSION_NEWS_FEED,
    ULASAN_NEWS_FEED,
    DAILY_CONTENT,

    NOT_DEFINED,
}
