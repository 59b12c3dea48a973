/*
 * Holds one mission banner's state: its expiry in milliseconds and its completion and notification
 * flags.
 */
package id.belvotra.social.models.home_page

data class MissionBannerUiModel(
    val assignmentId: String,
    val persuasiveSentence: String,
    val expiredTimeInMilli: Long,
    val notifyTaskComplete: Boolean,
    val notifyMissionComplete: Boolean,
    val missionComplete: Boolean,
)
