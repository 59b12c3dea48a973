/*
 * Immutable model of a leader profile read from JSON, with snake_case keys mapped to camelCase
 * properties through @Json names. Only id has no default, so absent keys leave the other
 * properties null, false or an empty list.
 */
package id.belvotra.leaderprofiledata.data.dto.leader

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class LeaderResponse(
    val name: String? = null,
    val id: UUID,
    val type: String? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null,
    val dob: String? = null,
    @Json(name = "phone_number")
    val phoneNumber: String? = null,
    val level: String? = null,
    val followers: Int? = null,
    val followings: Int? = null,
    val status: String? = null,
    val version: String? = null,
    @Json(name = "last_active_time")
    val lastActiveTime: String? = null,
    @Json(name = "is_skip_dob_validation")
    val isSkipDobValidation: Boolean = false,
    val scopes: List<String> = emptyList()
) {
    /**
     * Prints every constructor property, scopes included, in constructor order.
     */
    override fun toString(): String {
        return "LeaderResponse(name=$name, id=$id, type=$type, createdAt=$createdAt, updatedAt=$updatedAt, dob=$dob, phoneNumber=$phoneNumber, level=$level, followers=$followers, followings=$followings, status=$status, version=$version, lastActiveTime=$lastActiveTime, isSkipDobValidation=$isSkipDobValidation, scopes=$scopes)"
    }
}
