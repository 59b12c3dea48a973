package id.belvotra.xmission.data.dto.detail

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Only button lacks a default, so JSON without a "button" key cannot build a Drawer; missing
 * strings become empty.
 */
@JsonClass(generateAdapter = true)
data class Drawer(
    @JsonName(name = "banner")
    val banner: String = "",
    @JsonName(name = "description")
    val description: String = "",
    @JsonName(name = "highlight")
    val highlight: String = "",
    @JsonName(name = "button")
    val button: Button,
) {
    @JsonClass(generateAdapter = true)
    data class Button(
        @JsonName(name = "text")
        val text: String = "",
        @JsonName(name = "deeplink")
        val deeplink: String = "",
    )
}
