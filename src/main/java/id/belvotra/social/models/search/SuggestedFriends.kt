/*
 * Wraps a parsed FollowRecommendations result and forwards its leaderIds.
 */
package id.belvotra.social.models.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestedFriends(
    var result: FollowRecommendations
) {
    val leaderIds get() = result.leaderIds
}
