/*
 * Holds a creator's optional id and name, both defaulting to null.
 */
package id.belvotra.dailycontent.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CreatorMum(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
)
