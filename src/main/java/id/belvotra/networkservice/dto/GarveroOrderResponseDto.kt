/*
 * Wraps the one required result object of an order response.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class GarveroOrderResponseDto(
        @Json(name = "result") val result: Result
)
