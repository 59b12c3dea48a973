package id.belvotra.xarisanv2.data.dto.draft

import com.squareup.moshi.JsonClass
import app.util2.JsonName

@JsonClass(generateAdapter = true)
data class GetMelleNexListResponse(
    @JsonName(name = "result") val result: List<DraftItemDto>? = null,
) {
    /**
     * JSON "item_count" is read into memberCount. Every field defaults to null, so a missing key
     * and an explicit null both give null.
     */
    @JsonClass(generateAdapter = true)
    data class DraftItemDto(
        @JsonName(name = "id") val id: String? = null,
        @JsonName(name = "name") val name: String? = null,
        @JsonName(name = "period") val period: Int? = null,
        @JsonName(name = "item_count") val memberCount: Int? = null,
        @JsonName(name = "description") val description: String? = null,
        @JsonName(name = "garvero_type") val garveroType: String? = null,
    )
}
