package id.belvotra.networkservice.dto

import app.util2.JsonClass
import app.util2.JsonName

/**
 * The "result" key must be present and non-null for parsing to succeed.
 */
@JsonClass(generateAdapter = true)
data class GarveroOrderResponseDto(
        @JsonName(name = "result") val result: Result
)
