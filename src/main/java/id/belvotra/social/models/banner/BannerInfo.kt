/*
 * Holds four time-of-day banner strings plus one greeting text.
 */
package id.belvotra.social.models.banner

data class BannerInfo(
    val morningBanner: String,
    val afternoonBanner: String,
    val eveningBanner: String,
    val nightBanner: String,
    val greetingText: String
)
