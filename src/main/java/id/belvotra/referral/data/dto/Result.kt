package id.belvotra.referral.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Both fields default to null. The JSON key "meta" fills pagination and the key "results" fills
 * results.
 */
@JsonClass(generateAdapter = true)
data class Result<T>(
    @JsonName(name = "meta")
    val pagination: Pagination? = null,

    @JsonName(name = "results")
    val results: List<T>? = null
)
