/*
 * Holds four optional profile strings mapped to snake_case JSON keys, each defaulting to null;
 * @Keep protects the class from code shrinking.
 */
package id.belvotra.profile_api.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ProfileRequestDto(
  @Json(name = "name") val name: String? = null,
  @Json(name = "phone_number") val phoneNumber: String? = null,
  @Json(name = "birth_date") val birthDate: String? = null,
  @Json(name = "email") val email: String? = null
)
