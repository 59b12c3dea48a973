/*
 * Request body with bravomex_id and introduction keys; either can be omitted when constructing it,
 * which leaves an empty string.
 */
package id.belvotra.xmatchmaking.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CreateBravomexRequestRequest(
    @Json(name = "bravomex_id") val bravomexId: String = "",
    @Json(name = "introduction") val introduction: String = "",
)
