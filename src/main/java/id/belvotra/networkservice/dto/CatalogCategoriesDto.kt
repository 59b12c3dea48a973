/*
 * Models a catalog response whose result holds a list of categories, each with id, image_url, name
 * and type strings. Every field is declared non-null, unlike the share response models.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CatalogCategoriesDto(
    @Json(name = "result")
    val result: Result
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "categories")
        val categories: List<Category>
    ) {
        @JsonClass(generateAdapter = true)
        data class Category(
            @Json(name = "id")
            val id: String,
            @Json(name = "image_url")
            val imageUrl: String,
            @Json(name = "name")
            val name: String,
            @Json(name = "type")
            val type: String
        )
    }
}
