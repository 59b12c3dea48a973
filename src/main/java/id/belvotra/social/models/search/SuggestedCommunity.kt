/*
 * Wraps a parsed CommunityRecommendations result and exposes its leaderIds under the name
 * communityIds.
 */
package id.belvotra.social.models.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestedCommunity(
    var result: CommunityRecommendations
) {
    val communityIds get() = result.leaderIds
}
