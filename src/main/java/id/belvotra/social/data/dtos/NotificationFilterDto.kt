/*
 * Carries a notification filter's optional name and key, mapped to JSON fields of the same names.
 */
package id.belvotra.social.data.dtos

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class NotificationFilterDto(
    @Json(name = "name") val name: String? = null,
    @Json(name = "key") val key: String? = null
)
