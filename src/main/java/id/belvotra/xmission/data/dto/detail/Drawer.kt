/*
 * Models a drawer payload for Moshi. The three text fields fall back to empty strings when absent,
 * while the nested button, holding text and a deeplink, has no default.
 */
package id.belvotra.xmission.data.dto.detail

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Drawer(
    @Json(name = "banner")
    val banner: String = "",
    @Json(name = "description")
    val description: String = "",
    @Json(name = "highlight")
    val highlight: String = "",
    @Json(name = "button")
    val button: Button,
) {
    @JsonClass(generateAdapter = true)
    data class Button(
        @Json(name = "text")
        val text: String = "",
        @Json(name = "deeplink")
        val deeplink: String = "",
    )
}
