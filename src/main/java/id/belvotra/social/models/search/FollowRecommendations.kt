/*
 * Holds follow recommendations and derives leaderIds, their userIds in list order, recomputed on
 * every read.
 */
package id.belvotra.social.models.search

data class FollowRecommendations(
    var followRecommendations: List<Recommendation>
) {
    val leaderIds: List<String>
        get() = if(followRecommendations.isNotEmpty()) {
            followRecommendations.map { it.userId }
        } else {
            emptyList()
        }
}
