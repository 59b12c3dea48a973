package app.tracking

/**
 * Makes a shareable one-link for a daily content item; an empty string means no link could be
 * made.
 */
interface TokenService {
    suspend fun generateShareLinkForDailyContent(
        referrerCustomerId: String,
        contentId: String,
        mediaType: String,
        adSet: String
    ): String
}
