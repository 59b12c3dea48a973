package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * The "result" key must be present and non-null for parsing to succeed.
 */
@JsonClass(generateAdapter = true)
data class GarveroOrderResponseDto(
        @JsonName(name = "result") val result: Result
)
