/*
 * Describes the shape of a paged groups response: a Meta block with the current page, the next
 * page and the page count, and a Result that holds the list of groups. The JsonClass annotations
 * let Moshi read and write each class, and the Json names map the snake_case keys onto these
 * properties.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class GarveroGroupsDto(
    @Json(name = "meta") val meta: Meta,
    @Json(name = "result") val result: Result,
) {
    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "next_page") val nextPage: Int,
        @Json(name = "page") val page: Int,
        @Json(name = "pages") val pages: Int,
    )

    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "data") val groups: List<Group>,
    ) {
        @JsonClass(generateAdapter = true)
        data class Group(
            @Json(name = "group_status") val groupStatus: String,
            @Json(name = "group_code") val groupCode: String,
            @Json(name = "group_id") val groupId: String,
            @Json(name = "group_name") val groupName: String,
            @Json(name = "next_due_date") val nextDueDate: String?,
            @Json(name = "next_sequence") val nextSequence: Int?,
            @Json(name = "past_sequence") val pastSequence: Int,
            @Json(name = "sequence_amount") val sequenceAmount: Float,
            @Json(name = "total_sequence") val totalSequence: Int,
            @Json(name = "sequence_status") val sequenceStatus: String? = null,
        )
    }
}
