/*
 * Describes a share response: an optional result that holds an optional catalog_share with url,
 * template_id and share_message strings. Every level defaults to null, so absent keys or objects
 * still parse, and the mapping is done by generated Moshi adapters.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ProductShareDto(
        @Json(name = "result")
        val result: Result? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
            @Json(name = "catalog_share")
            val catalogShare: CatalogShare? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class CatalogShare(
                @Json(name = "url")
                val url: String? = null,
                @Json(name = "template_id")
                val templateId: String? = null,
                @Json(name = "share_message")
                val shareMessage: String? = null
        )
    }
}
