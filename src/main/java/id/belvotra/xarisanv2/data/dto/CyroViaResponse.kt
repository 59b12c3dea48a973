/*
 * Response wrapper whose result becomes a default ResultReserve() when the key is missing.
 */
package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CyroViaResponse(
    @Json(name = "result")
    val result: ResultReserve = ResultReserve()
)
