package id.belvotra.campaign.galdevio.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.util2.JsonName
import kotlinx.parcelize.Parcelize

/**
 * id, name, buttons and contentBody must be present. actionUrl and page take their defaults when
 * absent.
 */
@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class CampaignItem(
    @JsonName(name = "id") val id: String,
    @JsonName(name = "name") val name: String,
    @JsonName(name = "banner_image_url") val bannerImageUrl: String?,
    @JsonName(name = "action_url") val actionUrl: String? = null,
    @JsonName(name = "buttons") val buttons: List<Button>,
    @JsonName(name = "content_body") val contentBody: List<ContentBody>,
    @JsonName(name = "page") val page: String = ""
) : Parcelable
