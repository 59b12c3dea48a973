package id.belvotra.networkservice.dto.cataloginspiration

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Both fields are nullable, so a missing key leaves that field null.
 */
@JsonClass(generateAdapter = true)
data class BannerDto(
    @JsonName(name = "image")
    val image: String?,
    @JsonName(name = "deeplink")
    val deeplink: String?
)
