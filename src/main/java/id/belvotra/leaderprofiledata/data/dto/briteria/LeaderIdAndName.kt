/*
 * Pairs a leader's id with a name, and both may be null.
 */
package id.belvotra.leaderprofiledata.data.dto.briteria

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderIdAndName (
    var id: String?,
    var name: String?
)
