package id.belvotra.campaign.galdevio.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * index defaults to 0 only when the constructor call leaves it out. An explicit null is still
 * allowed.
 */
@JsonClass(generateAdapter = true)
data class ContentBodyItem(
    @JsonName(name = "text_list")
    val textList: List<String>? = null,

    @JsonName(name = "resource_type")
    val resourceType: String? = null,

    @JsonName(name = "index")
    val index: Int? = 0,

    @JsonName(name = "text")
    val text: String? = null,

    @JsonName(name = "image_url")
    val imageUrl: String? = null
)
