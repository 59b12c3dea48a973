package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every level defaults to null, so missing keys or an empty object parse without error. Callers
 * must handle null at each level.
 */
@JsonClass(generateAdapter = true)
data class ProductShareDto(
        @JsonName(name = "result")
        val result: Result? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
            @JsonName(name = "catalog_share")
            val catalogShare: CatalogShare? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class CatalogShare(
                @JsonName(name = "url")
                val url: String? = null,
                @JsonName(name = "template_id")
                val templateId: String? = null,
                @JsonName(name = "share_message")
                val shareMessage: String? = null
        )
    }
}
