/*
 * Describes a leader record read from JSON by Gson, each field bound to its snake_case key through
 * SerializedName on the backing field.
 */
package id.belvotra.profile.models

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON keep their defaults.
 */
data class RegisteredLeader(
        @field:SerializedName("name") val name: String? = null,
        @field:SerializedName("id") val id: UUID? = null,
        @field:SerializedName("type") val type: String? = null,
        @field:SerializedName("created_at") val createdAt: String? = null,
        @field:SerializedName("updated_at") val updatedAt: String? = null,
        @field:SerializedName("dob") val dob: String? = null,
        @field:SerializedName("phone_number") var phoneNumber: String? = null,
        @field:SerializedName("level") val level: String? = null,
        @field:SerializedName("followers") val followers: Int? = null,
        @field:SerializedName("followings") val followings: Int? = null,
        @field:SerializedName("status") val status: String? = null,
        @field:SerializedName("version") val version: String? = null,
        @field:SerializedName("last_active_time") val lastActiveTime: String? = null,
        @field:SerializedName("is_skip_dob_validation") val isSkipDobValidation: Boolean = false
)
