package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * No property has a default. drawerId, name, isDismissible and pages must be present and non-null,
 * while cta may be null or missing.
 */
@JsonClass(generateAdapter = true)
data class DrawerOnboardingDto(
    @JsonName(name = "cta")
    val cta: Cta?,
    @JsonName(name = "drawer_id")
    val drawerId: String,
    @JsonName(name = "name")
    val name: String,
    @JsonName(name = "is_dismissible")
    val isDismissible: Boolean,
    @JsonName(name = "pages")
    val pages: List<Page>
) {
    @JsonClass(generateAdapter = true)
    data class Cta(
        @JsonName(name = "title")
        val title: String?,
        @JsonName(name = "url")
        val url: String?
    )

    /**
     * Every Page field is required and non-null.
     */
    @JsonClass(generateAdapter = true)
    data class Page(
        @JsonName(name = "image")
        val image: String,
        @JsonName(name = "order")
        val order: Int,
        @JsonName(name = "subtitle")
        val subtitle: String,
        @JsonName(name = "title")
        val title: String
    )
}
