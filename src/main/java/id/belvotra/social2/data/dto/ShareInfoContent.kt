/*
 * Holds a share title and message, both non-null strings, stored under JSON keys of the same
 * names.
 */
package id.belvotra.social2.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ShareInfoContent(
    
    @Json(name = "title") val title: String,
    
    @Json(name = "message") val message: String,
    
)
