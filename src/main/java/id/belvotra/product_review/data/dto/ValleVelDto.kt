/*
 * Models a paged gallery response: a result holding a list of gallery entries plus meta data that
 * wraps the shared pagination details. Each entry carries its id, image URL, review id, sku, text
 * content and a nested profile object. Every level is nullable and defaults to null.
 */
package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

import id.belvotra.socialproduct.data.dto.BriteRiaDto

@JsonClass(generateAdapter = true)
data class ValleVelDto(
    @Json(name = "result") val result: Result? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "gallery") val gallery: List<Gallery?>? = null,
        @Json(name = "meta") val meta: Meta? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Meta(
            @Json(name = "pagination") val pagination: PaginationMetaDto? = null
        )

        @JsonClass(generateAdapter = true)
        data class Gallery(
            @Json(name = "id") val id: String? = null,
            @Json(name = "leader_profile") val briteRia: BriteRiaDto? = null,
            @Json(name = "image_url") val imageUrl: String? = null,
            @Json(name = "review_id") val reviewId: String? = null,
            @Json(name = "sku") val sku: String? = null,
            @Json(name = "text_content") val textContent: String? = null
        )
    }
}
