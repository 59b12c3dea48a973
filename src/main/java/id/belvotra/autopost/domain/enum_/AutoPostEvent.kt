/*
 * Lists the events that can trigger an auto post. Each entry carries three strings: a PascalCase
 * value, a snake_case key and an analytics key. It also offers a check for the two group events.
 */
package id.belvotra.autopost.domain.enum_

enum class AutoPostEvent(val value: String, val key: String, val analyticsKey: String) {
    GROUP_ACTIVATED("GroupActivated", "group_activated", "kisahku_group_activated"),
    GROUP_FINISHED("GroupFinished", "group_finished", "kisahku_group_finished"),
    /**
     * From here on, key and analyticsKey are identical; only the two group entries above prefix
     * their analytics key differently.
     */
    ACHIEVEMENT_SHARED("AchievementShared", "achievement_share", "achievement_share"),
    PRODUCT_DISCUSSION_CREATED(
        "ProductDiscussionCreated",
        "product_discussion",
        "product_discussion"
    ),
    PRODUCT_REVIEW_CREATED("ProductReviewCreated", "product_review", "product_review"),
    POINT_REDEMPTION_SUCCEED(
        "PointRedemptionSucceed",
        "point_redemption_succeed",
        "point_redemption_succeed"
    ),
    COMMUNITY_PROFILE_SHARED(
        "CommunityProfileShared",
        "community_profile_shared",
        "community_profile_shared"
    ),
    UNKNOWN("Unknown", "", "");

    /**
     * True only for GROUP_ACTIVATED and GROUP_FINISHED; UNKNOWN and all other entries give false.
     */
    fun isGroup(): Boolean {
        return when (this) {
            GROUP_ACTIVATED, GROUP_FINISHED -> true
            else -> false
        }
    }
}
