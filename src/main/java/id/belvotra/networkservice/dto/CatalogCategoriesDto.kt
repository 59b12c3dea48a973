package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every field here is non-nullable, so result, categories and each category field must be present.
 * An empty categories list is still valid.
 */
@JsonClass(generateAdapter = true)
data class CatalogCategoriesDto(
    @JsonName(name = "result")
    val result: Result
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @JsonName(name = "categories")
        val categories: List<Category>
    ) {
        @JsonClass(generateAdapter = true)
        data class Category(
            @JsonName(name = "id")
            val id: String,
            @JsonName(name = "image_url")
            val imageUrl: String,
            @JsonName(name = "name")
            val name: String,
            @JsonName(name = "type")
            val type: String
        )
    }
}
