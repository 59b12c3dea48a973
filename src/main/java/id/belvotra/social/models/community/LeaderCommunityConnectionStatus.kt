/*
 * Holds two required Boolean flags, canJoin and isAMember, for Moshi's generated JSON adapter.
 */
package id.belvotra.social.models.community

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderCommunityConnectionStatus (
    val canJoin: Boolean,
    val isAMember: Boolean
)
