/*
 * Holds an error's code and message, each defaulting to an empty string when absent.
 */
package id.belvotra.xarisanv2.data.dto

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class ErrorResult(
    @Json(name = "code")
    val code: String = "",
    @Json(name = "message")
    val message: String = ""
)
