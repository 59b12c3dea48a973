package id.belvotra.social2.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Both strings are required; a missing or null key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class ShareInfoContent(
    
    @JsonName(name = "title") val title: String,
    
    @JsonName(name = "message") val message: String,
    
)
