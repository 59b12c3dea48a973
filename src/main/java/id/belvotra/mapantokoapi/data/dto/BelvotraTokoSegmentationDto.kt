/*
 * Segmentation response: an optional data object saying whether the store is on the segment, with
 * its neartail URL, plus a message. Every field defaults to null.
 */
package id.belvotra.mapantokoapi.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BelvotraTokoSegmentationDto(
    @Json(name = "data") val segmentData: SegmentData? = null,
    @Json(name = "message") val message: String? = null
) {
    @JsonClass(generateAdapter = true)
    data class SegmentData(
        @Json(name = "is_on_segment") val isOnSegment: Boolean? = null,
        @Json(name = "neartail_url") val neartailUrl: String? = null,
    )
}
