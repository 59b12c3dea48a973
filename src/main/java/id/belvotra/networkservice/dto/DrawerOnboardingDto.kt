/*
 * Models an onboarding drawer read from JSON: an id, a name, a dismissible flag, an optional
 * call-to-action and a list of pages.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Only cta and the two cta strings may be null. No property has a default, so every value must be
 * supplied when an instance is built.
 */
@JsonClass(generateAdapter = true)
data class DrawerOnboardingDto(
    @Json(name = "cta")
    val cta: Cta?,
    @Json(name = "drawer_id")
    val drawerId: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "is_dismissible")
    val isDismissible: Boolean,
    @Json(name = "pages")
    val pages: List<Page>
) {
    @JsonClass(generateAdapter = true)
    data class Cta(
        @Json(name = "title")
        val title: String?,
        @Json(name = "url")
        val url: String?
    )

    @JsonClass(generateAdapter = true)
    data class Page(
        @Json(name = "image")
        val image: String,
        @Json(name = "order")
        val order: Int,
        @Json(name = "subtitle")
        val subtitle: String,
        @Json(name = "title")
        val title: String
    )
}
