package id.belvotra.xarisanv2.data.dto

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import json.JsonName

/**
 * Both fields default to an empty string, so a missing key yields "" instead of failing.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ErrorResult(
    @JsonName(name = "code")
    val code: String = "",
    @JsonName(name = "message")
    val message: String = ""
)
