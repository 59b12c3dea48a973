package id.belvotra.frauddetection_api.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * A missing status key leaves status null.
 */
@JsonClass(generateAdapter = true)
data class KycIdCheckResultDto(
    @JsonName("status")
    val status: String? = null,
)
