/*
 * Holds one community ID, read and written by its Moshi adapter.
 */
package id.belvotra.social.models.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityRecommendation(
        var communityId: String
)
