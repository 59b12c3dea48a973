/*
 * Holds a list of BasicBriteRia entries and a hasMore flag that defaults to false.
 */
package id.belvotra.leaderprofiledata.data.dto.briteria

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BriteRiaListInfo(
    val basicLeaderProfiles: List<BasicBriteRia>,
    val hasMore: Boolean = false
)
