/*
 * Pairs a response's meta and result, each defaulting to its no-argument instance when missing.
 */
package id.belvotra.xmission.data.dto.finished

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class WelvoNoResponse(

    @Json(name = "meta")
    val meta: Meta = Meta(),

    @Json(name = "result")
    val result: Result = Result()
)
