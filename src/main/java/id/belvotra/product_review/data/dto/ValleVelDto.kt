package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

import id.belvotra.socialproduct.data.dto.BriteRiaDto

/**
 * Each nested class gets its own generated adapter. Every field falls back to null when its key is
 * absent.
 */
@JsonClass(generateAdapter = true)
data class ValleVelDto(
    @JsonName(name = "result") val result: Result? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @JsonName(name = "gallery") val gallery: List<Gallery?>? = null,
        @JsonName(name = "meta") val meta: Meta? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Meta(
            @JsonName(name = "pagination") val pagination: PaginationMetaDto? = null
        )

        @JsonClass(generateAdapter = true)
        data class Gallery(
            @JsonName(name = "id") val id: String? = null,
            @JsonName(name = "leader_profile") val briteRia: BriteRiaDto? = null,
            @JsonName(name = "image_url") val imageUrl: String? = null,
            @JsonName(name = "review_id") val reviewId: String? = null,
            @JsonName(name = "sku") val sku: String? = null,
            @JsonName(name = "text_content") val textContent: String? = null
        )
    }
}
