package app.achievement3

import id.belvotra.achievement_api.domain.models.AchievementCard

/**
 * Orders an achievement's cards by their index, so the stories show them in the order the server
 * numbered them.
 */
class AchievementCardSorter : Comparator<AchievementCard> {
    override fun compare(first: AchievementCard, second: AchievementCard): Int =
        first.index.compareTo(second.index)
}
