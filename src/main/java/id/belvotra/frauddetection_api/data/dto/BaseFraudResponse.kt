package id.belvotra.frauddetection_api.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * A missing "success" key leaves success false, but an explicit JSON null keeps it null.
 */
@JsonClass(generateAdapter = true)
data class BaseFraudResponse<T>(
    @JsonName("result")
    val result: T,
    @JsonName("success")
    val success: Boolean? = false,
)
