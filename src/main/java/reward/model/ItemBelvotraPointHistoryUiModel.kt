package reward.model

/**
 * One point history entry; historyTime is already formatted for display, while points is an Int.
 */
data class ItemBelvotraPointHistoryUiModel(
    val userId: String,
    val historyTime: String,
    val historyDescription: String,
    val historyEvent: String,
    val id: Int,
    val missionId: Int,
    val points: Int,
)
