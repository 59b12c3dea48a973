/*
 * Describes one campaign button as read from JSON and passed between Android components as a
 * Parcelable; button_type and visibility are required, while the remaining four fields may be
 * null.
 */
package id.belvotra.campaign.galdevio.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class Button(
    @Json(name = "button_type") val buttonType: String,
    @Json(name = "visibility") val visibility: String,
    @Json(name = "share_text") val shareText: String? = null,
    @Json(name = "button_text") val buttonText: String?,
    @Json(name = "link_type") val linkType: String? = null,
    @Json(name = "action_url") val actionUrl: String? = null
) : Parcelable
