/*
 * Moshi-mapped error body whose optional "error" object becomes an ErrorResult, null when absent.
 */
package id.belvotra.xarisanv2.data.dto

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class Error(
    @Json(name = "error")
    val error: ErrorResult? = null
)
