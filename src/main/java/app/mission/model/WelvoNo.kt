/*
 * Holds one mission assignment's task progress, its server date strings and the rewards it has
 * earned.
 */
package app.mission.model

import id.belvotra.xmission.domain.MissionStatus

data class WelvoNo(
    val assignmentId: String,
    val completedTask: Int,
    val totalTask: Int,
    val summary : String,
    val status : MissionStatus.Type,
    val completedDatetime : String,
    val expiredDatetime : String,
    val currentServerDatetime : String,
    val rewardAchieved : List<Reward>
) {
    /**
     * Set from status when the object is built. It is outside the constructor, so equals, hashCode
     * and toString ignore it.
     */
    val completed : Boolean = status == MissionStatus.Type.COMPLETED
}
