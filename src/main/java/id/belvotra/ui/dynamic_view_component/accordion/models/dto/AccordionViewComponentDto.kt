/*
 * Holds an accordion's close-button label, title and body text as read from JSON by Moshi, and can
 * be passed between Android components as a Parcelable.
 */
package id.belvotra.ui.dynamic_view_component.accordion.models.dto

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AccordionViewComponentDto(
    @Json(name = "closeButtonText")
    val closeButtonText: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "content")
    val content: String
) : Parcelable
