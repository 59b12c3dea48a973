package id.belvotra.campaign.galdevio.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * visibility, buttonType and buttonText have no default. The adapter rejects them if they are null
 * or missing.
 */
@JsonClass(generateAdapter = true)
data class ButtonsItem(
    @JsonName(name = "share_text")
    val shareText: String? = null,

    @JsonName(name = "visibility")
    val visibility: String,

    @JsonName(name = "button_type")
    val buttonType: String,

    @JsonName(name = "button_text")
    val buttonText: String,

    @JsonName(name = "link_type")
    val linkType : String?= null,

    @JsonName(name = "action_url")
    val actionUrl: String? = null
)
