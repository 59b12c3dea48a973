/*
 * Models a gallery response body as a nullable result and meta, each defaulting to null.
 */
package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseGallery(
    @Json(name = "result")
    val result: Result? = null,
    @Json(name = "meta")
    val meta: Meta? = null
)
