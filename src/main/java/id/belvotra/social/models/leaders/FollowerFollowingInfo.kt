/*
 * Holds follower and following counts; Moshi generates the JSON adapter.
 */
package id.belvotra.social.models.leaders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowerFollowingInfo(
    val followerCount: Int,
    val followingCount: Int
)
