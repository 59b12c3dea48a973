package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonClass
import json.JsonName

/**
 * A missing result key yields a fresh ResultReserve() default.
 */
@JsonClass(generateAdapter = true)
data class CyroViaResponse(
    @JsonName(name = "result")
    val result: ResultReserve = ResultReserve()
)
