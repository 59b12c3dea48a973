package id.belvotra.profile.models

import k9.b_2
import java.util.UUID

data class RegisteredLeader(
        @field:b_2("name") val name: String? = null,
        @field:b_2("id") val id: UUID? = null,
        @field:b_2("type") val type: String? = null,
        @field:b_2("created_at") val createdAt: String? = null,
        @field:b_2("updated_at") val updatedAt: String? = null,
        @field:b_2("dob") val dob: String? = null,
        @field:b_2("phone_number") var phoneNumber: String? = null,
        @field:b_2("level") val level: String? = null,
        @field:b_2("followers") val followers: Int? = null,
        @field:b_2("followings") val followings: Int? = null,
        @field:b_2("status") val status: String? = null,
        @field:b_2("version") val version: String? = null,
        @field:b_2("last_active_time") val lastActiveTime: String? = null,
        @field:b_2("is_skip_dob_validation") val isSkipDobValidation: Boolean = false
)
