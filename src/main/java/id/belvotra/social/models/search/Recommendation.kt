/*
 * Carries one recommended user's id, which FollowRecommendations.leaderIds collects.
 */
package id.belvotra.social.models.search

data class Recommendation(
    var userId: String
)
