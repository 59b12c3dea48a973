/*
 * Wraps a list of recommendations deserialized by Moshi and exposes their community IDs in list
 * order.
 */
package id.belvotra.social.models.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityRecommendations(
        var communityRecommendations: List<CommunityRecommendation>
) {
    /**
     * Recomputed on each read. For example, recommendations with IDs "a" and "b" give ["a", "b"],
     * and an empty list gives an empty list.
     */
    val leaderIds: List<String>
        get() {
            var communityIds = listOf<String>()

            if (this.communityRecommendations.isNotEmpty()) {
                communityIds = this.communityRecommendations.map { it.communityId }
            }

            return communityIds
        }
}
