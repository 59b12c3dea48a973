/*
 * Enumerates the interaction kinds an AchievementCard's interactionType field can hold.
 */
package id.belvotra.achievement_api.domain.models

enum class AchievementInteractionType {
    DEFAULT,
    SHARE,
    CTA,
    ALL,
}
