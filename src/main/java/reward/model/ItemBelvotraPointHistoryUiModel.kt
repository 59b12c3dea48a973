package reward.model

/**
 * One point history entry; created_time stays an unparsed String, while point_value is an Int.
 */
data class ItemBelvotraPointHistoryUiModel(
    val chairman_id: String,
    val created_time: String,
    val description: String,
    val event_key: String,
    val id: Int,
    val misssion_id: Int,
    val point_value: Int,
)
