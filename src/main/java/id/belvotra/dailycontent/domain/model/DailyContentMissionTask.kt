/*
 * Data for one mission task; status is its only mutable property, so it can be updated in place.
 */
package id.belvotra.dailycontent.domain.model

/**
 * Mission Task
 */
data class DailyContentMissionTask(
    val id: String,
    val progressionSequence: Int,
    val requiredToNextSequence: Boolean,
    val dueDate: Long,
    val rewardPoint: Int,
    var status: Status
) {
    enum class Status {
        ASSIGNED, IN_PROGRESS, FAILED, COMPLETED, UNKNOWN
    }
}
