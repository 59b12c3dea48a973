package id.belvotra.campaign.galdevio.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.util2.JsonName
import kotlinx.parcelize.Parcelize

/**
 * buttonType and visibility are required. buttonText has no default, so it is null when absent.
 * The other three default to null.
 */
@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class Button(
    @JsonName(name = "button_type") val buttonType: String,
    @JsonName(name = "visibility") val visibility: String,
    @JsonName(name = "share_text") val shareText: String? = null,
    @JsonName(name = "button_text") val buttonText: String?,
    @JsonName(name = "link_type") val linkType: String? = null,
    @JsonName(name = "action_url") val actionUrl: String? = null
) : Parcelable
