/*
 * Holds one campaign as parsed from the banner API and passed as a Parcelable: its id, name, image
 * URL, buttons and content body. actionUrl and page are the only properties with default values,
 * used when their keys are absent.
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
data class CampaignItem(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "banner_image_url") val bannerImageUrl: String?,
    @Json(name = "action_url") val actionUrl: String? = null,
    @Json(name = "buttons") val buttons: List<Button>,
    @Json(name = "content_body") val contentBody: List<ContentBody>,
    @Json(name = "page") val page: String = ""
) : Parcelable
