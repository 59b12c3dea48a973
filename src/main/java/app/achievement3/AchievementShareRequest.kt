package app.achievement3

/**
 * Request for sharing achievement cards together with a text.
 */
data class AchievementShareRequest(
    val textContent: String,
    val cardIds: List<String>,
)
