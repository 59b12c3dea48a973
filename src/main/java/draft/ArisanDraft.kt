package draft

/**
 * One saved group-registration draft as the dashboard lists it. updatedAt orders the drafts,
 * newest first.
 */
data class ArisanDraft(
    val id: String,
    val groupName: String,
    val period: Int,
    val memberCount: Int,
    val periodText: String,
    val planType: String,
    val updatedAt: Long = 0L,
) {
    /** The draft's server id, which the added-member screen opens it by. */
    val draftUid: String? get() = id
}
