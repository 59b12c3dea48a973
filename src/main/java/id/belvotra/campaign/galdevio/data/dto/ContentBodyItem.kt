/*
 * One block of banner body content. index defaults to 0 when it is left out of the constructor but
 * still accepts null, and every other field defaults to null.
 */
package id.belvotra.campaign.galdevio.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ContentBodyItem(
    @Json(name = "text_list")
    val textList: List<String>? = null,

    @Json(name = "resource_type")
    val resourceType: String? = null,

    @Json(name = "index")
    val index: Int? = 0,

    @Json(name = "text")
    val text: String? = null,

    @Json(name = "image_url")
    val imageUrl: String? = null
)
