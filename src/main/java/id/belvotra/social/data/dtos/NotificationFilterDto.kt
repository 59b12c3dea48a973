package id.belvotra.social.data.dtos

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Both fields default to null, so a key missing from the JSON stays null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NotificationFilterDto(
    @JsonName(name = "name") val name: String? = null,
    @JsonName(name = "key") val key: String? = null
)
