package entity

/**
 * The user's matchmaking roles, as the participation call answers them.
 */
data class ParticipationModel(
    val isZalvatro: Boolean,
    val isBravomex: Boolean
)
