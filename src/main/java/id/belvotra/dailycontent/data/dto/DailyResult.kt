/*
 * Wraps one optional payload read from the JSON key "result", null by default.
 */
package id.belvotra.dailycontent.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class DailyResult<T>(

    @Json(name = "result")
    val result: T? = null

)
