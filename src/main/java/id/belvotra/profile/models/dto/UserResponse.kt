/*
 * Wraps a LeaderResponse under a required "payload" key; @Keep stops code shrinking from removing
 * the class.
 */
package id.belvotra.profile.models.dto

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import id.belvotra.leaderprofiledata.data.dto.leader.LeaderResponse

@JsonClass(generateAdapter = true)
@Keep
data class UserResponse(
    @Json(name = "payload")
    val payload: LeaderResponse
)
