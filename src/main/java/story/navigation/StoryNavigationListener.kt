package story.navigation

/**
 * The screen that hosts achievement stories: a story page asks it to load the achievement again
 * when retry is pressed before any achievement has arrived.
 */
interface StoryNavigationListener {
    fun loadAchievementDetail()
}
